/*
 * Shows one image, loaded by Glide from the path in the "imgurl" extra, and offers to share that
 * same file. Sharing turns the path into a FileProvider content URI, grants the receiving app read
 * access and opens the system chooser. Setup runs inside one try block, so a failure there is
 * logged, and any steps after it do not run.
 */
package com.britevia.viewscreencast.Image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.britevia.viewscreencast.R;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import locale.LocaleContextWrapper;

import helpers.AdHelper;

public class ImageDisplayActivity extends AppCompatActivity {

    public ImageView imageView;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);

        AdHelper.setupActivity(this);

        try {
            findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            imageView = findViewById(R.id.imgmain);
            // Shows a black placeholder until Glide has loaded the image.
            Glide.with(ImageDisplayActivity.this).load(getIntent().getStringExtra("imgurl")).placeholder(R.color.black).into(imageView);
            findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent;
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    // The extra is treated as a local file path here, whereas Glide above only
                    // needed a loadable string.
                    File imageFile = new File(getIntent().getStringExtra("imgurl"));
                    // The authority must match a FileProvider declared by the app; getUriForFile
                    // throws if the file is outside that provider's configured paths.
                    Uri contentUri = FileProvider.getUriForFile(ImageDisplayActivity.this, "com.britevia.viewscreencast.fileprovider", imageFile);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Images files.");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without this grant, the receiving app could not open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A null title makes the chooser use the system default heading.
                    startActivity(Intent.createChooser(shareIntent, null));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        finish();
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
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
