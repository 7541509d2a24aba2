/*
 * Lists the device's audio files from the media store in a searchable RecyclerView and plays them
 * with one shared MediaPlayer. onCreate builds the track list, wires the search, seek, completion
 * and button listeners, and starts the first track only when the list is not empty. The listener
 * classes are built with this activity and can reach its public fields and playTrack. playTrack
 * swaps the player's source, refreshes the labels and seek bar range, and schedules a
 * ProgressUpdater one second later. onDestroy releases the player.
 */
package com.britevia.viewscreencast.music;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;

import base.BaseActivity;

import java.util.ArrayList;

import helpers.AdHelper;
import audio.AudioItem;
import audio.CompletionListener;
import audio.NextClickListener;
import audio.PauseClickListener;
import audio.PrevClickListener;
import audio.ProgressUpdater;
import audio.SearchQueryListener;
import audio.SeekBarListener;

/**
 * The views and playback state are public fields, so the listener classes in the audio package can
 * read and change them through the activity they are given.
 */
public class MainActivity extends BaseActivity {

    public MediaPlayer mediaPlayer;
    public AudioAdapter adapter;
    public ArrayList<AudioItem> audioList;
    public SeekBar seekBar;
    public double currentPosition;
    public double totalDuration;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public TextView currentTimeText;
    public TextView totalTimeText;
    public TextView audioNameText;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView pauseButton;
    /**
     * Starts at 0 so onCreate plays the first listed track; playTrack overwrites it only after a
     * track has started.
     */
    public int currentIndex = 0;



    /**
     * Splits milliseconds into hours, minutes and seconds and drops the hours field when it is
     * zero; for example 3725000 gives 1 h, 62 % 60 = 2 min and 5000 / 1000 = 5 s, so "01:02:05",
     * while 125000 gives "02:05".
     */
    public static String formatTime(long duration) {
        int totalMillis = (int) duration;
        int hours = totalMillis / 3600000;
        int minutes = (totalMillis / 60000) % 60;
        int seconds = (totalMillis % 60000) / 1000;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released only once here, so any later use of it must not come after this
        // point.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audiomain);
        AdHelper.setupActivity(this);
        AdHelper.showNativeAd(this, findViewById(R.id.my_template2), findViewById(R.id.fram_fbnative2));

        findViewById(R.id.pre).setOnClickListener(v -> onBackPressed());
        this.recyclerView = findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.searchView = findViewById(R.id.searchView);
        this.currentTimeText = findViewById(R.id.current);
        this.totalTimeText = findViewById(R.id.total);
        this.audioNameText = findViewById(R.id.audio_name);
        this.prevButton = findViewById(R.id.prev);
        this.nextButton = findViewById(R.id.next);
        this.pauseButton = findViewById(R.id.pause);
        this.seekBar = findViewById(R.id.seekbar);
        this.audioList = new ArrayList<>();
        this.mediaPlayer = new MediaPlayer();

        // A null projection returns every column, and the loop reads title, artist and _data by
        // name; the _data file path is turned into the Uri that playTrack hands to the player.
        Cursor cursor = getContentResolver().query(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String artist = cursor.getString(cursor.getColumnIndex("artist"));
                cursor.getString(cursor.getColumnIndex("duration"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                AudioItem item = new AudioItem();
                item.title = title;
                item.artist = artist;
                item.uri = Uri.parse(path);
                this.audioList.add(item);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        this.adapter = new AudioAdapter(this, this.audioList);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.itemClickListener = new ItemClickListener(this);
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        // The buttons get their listeners only when at least one track was found, which also keeps
        // playTrack(0) from indexing an empty list.
        if (!this.audioList.isEmpty()) {
            playTrack(this.currentIndex);
            this.prevButton.setOnClickListener(new PrevClickListener(this));
            this.nextButton.setOnClickListener(new NextClickListener(this));
            this.pauseButton.setOnClickListener(new PauseClickListener(this));
        }
    }

    public final void playTrack(int index) {
        try {
            // reset returns the player to its idle state so a new data source can be set whatever
            // state the previous track left it in.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(this, this.audioList.get(index).uri);
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            this.pauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
            this.audioNameText.setText(this.audioList.get(index).title);
            this.currentIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.currentPosition = this.mediaPlayer.getCurrentPosition();
        double duration = this.mediaPlayer.getDuration();
        this.totalDuration = duration;
        this.totalTimeText.setText(formatTime((long) duration));
        this.currentTimeText.setText(formatTime((long) this.currentPosition));
        // The seek bar maximum is the duration in milliseconds, so seek bar progress is measured
        // in milliseconds as well.
        this.seekBar.setMax((int) this.totalDuration);

        // Refreshes the playback progress after one second
        Handler handler = new Handler();
        // Each call creates a fresh Handler and posts a new ProgressUpdater to it with a 1000 ms
        // delay.
        handler.postDelayed(new ProgressUpdater(this, handler), 1000L);
    }
}
