/*
 * Plays one video whose location arrives as the "list" string extra, and lets the user share that
 * same file. onCreate reads the extra into videoPath, parses it as a Uri and starts playback at
 * once in a VideoView with a MediaController. The share button reuses videoPath as a File path and
 * turns it into a content URI through FileProvider. It then opens a chooser with a send intent for
 * that URI. The base context is wrapped by LocaleContextWrapper, as in the other screens.
 */
package com.britevia.viewscreencast.Video.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.britevia.viewscreencast.R;

import java.io.File;

import locale.LocaleContextWrapper;

public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and read later by the share listener.
     */
    public String videoPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        findViewById(R.id.img_back).setOnClickListener(view -> {
            onBackPressed();
        });

        VideoView videoView = findViewById(R.id.videoView1);
        MediaController mediaController = new MediaController(this);
        // Anchoring places the play/pause and seek bar over the video view.
        mediaController.setAnchorView(videoView);

        // This one string serves as a playback URI and later as a file path for sharing, so it
        // must work in both forms.
        videoPath = getIntent().getStringExtra("list");
        Log.e("bjhl", "onCreate: " + videoPath);
        Uri uri = Uri.parse(videoPath);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        Log.e("bjhl1", "onCreate: " + uri);
        videoView.requestFocus();
        videoView.start();

        findViewById(R.id.img_share).setOnClickListener(view -> {
            File file = new File(String.valueOf(videoPath));
            // The authority must match a FileProvider declared for the app, and getUriForFile
            // throws IllegalArgumentException if the file lies outside that provider's configured
            // paths.
            String path = String.valueOf(FileProvider.getUriForFile(VideoPlayerActivity.this, "com.britevia.viewscreencast.fileprovider", file));
            Intent videoIntent = new Intent(Intent.ACTION_SEND);

            // The MIME type is always video/mp4, whatever the file really contains.
            videoIntent.setType("video/mp4");
            videoIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            // Without this grant, the app that receives the intent cannot open the content URI.
            videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(videoIntent, "Share Via"));

        });

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


    }

    @Override
    public final void onPause() {
        super.onPause();

    }


}
