/*
 * Shows, in a three-column grid, the MediaStore images whose stored file path contains the
 * folderPath extra, with the folderName extra as the title. The query runs in onResume and only
 * while the list is empty, so later resumes reuse the list already loaded. Rows are read into a
 * temporary list, copied in reverse order into images, and handed to ImageGridAdapter.
 */
package com.britevia.viewscreencast.Image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import adapters.ImageGridAdapter;

import models.ImageItem;

import locale.LocaleContextWrapper;

import helpers.AdHelper;

public class AllImageDisplay extends AppCompatActivity {


    public RecyclerView recyclerView;
    public ArrayList<ImageItem> images;
    public ProgressBar loader;
    public String folderPath;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display2);

     AdHelper.setupActivity(this);
     AdHelper.showNativeAd(this, findViewById(R.id.my_template2), findViewById(R.id.fram_fbnative2));

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView)findViewById(R.id.foldername)).setText(getIntent().getStringExtra("folderName"));
        // Matched as a substring of each image's path, not as an exact folder.
        folderPath = getIntent().getStringExtra("folderPath");
        images = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler);
        loader = findViewById(R.id.loader);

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

        // Guards against querying MediaStore again after the first successful load.
        if(images.isEmpty()){
            loader.setVisibility(View.VISIBLE);
            ArrayList<ImageItem> temp = new ArrayList<>();
            Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { MediaStore.Images.Media.DATA,MediaStore.Images.Media.DISPLAY_NAME ,MediaStore.Images.Media.SIZE};
            String selection = MediaStore.Images.Media.DATA +" like ? ";
            // The % on both sides matches any path that contains folderPath anywhere. For example,
            // "/DCIM" matches ".../DCIM/Camera/a.jpg" as well.
            String[] selectionArgs = {"%"+folderPath+"%"};
            Cursor cursor = getContentResolver().query(imagesUri,projection,selection, selectionArgs,null);

            try {
                // With no matching rows, moveToFirst returns false and the first getString throws;
                // the catch below then leaves temp empty, and the grid shows nothing.
                cursor.moveToFirst();

                do {
                    ImageItem item = new ImageItem();
                    item.name = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    item.path = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                    temp.add(item);
                } while (cursor.moveToNext());
                cursor.close();
                // Newest entries first
                ArrayList<ImageItem> reversed = new ArrayList<>();
                // Walks from the last index down to 0, so [a, b, c] becomes [c, b, a].
                for (int i=temp.size()-1;i>-1;i--){
                    reversed.add(temp.get(i));
                }
                temp = new ArrayList<>(reversed);
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) cursor.close();
            }
            // If a row fails partway through, temp keeps the rows read before it, in query order
            // and not reversed.
            images = new ArrayList<>(temp);

            // The 3 sets the number of columns.
            GridLayoutManager layoutManager=new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(layoutManager);

            ImageGridAdapter adapter = new ImageGridAdapter(AllImageDisplay.this, images);
            recyclerView.setAdapter(adapter);

            // The loader is only hidden here, after the adapter is set, all on the main thread.
            loader.setVisibility(View.GONE);
        }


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
