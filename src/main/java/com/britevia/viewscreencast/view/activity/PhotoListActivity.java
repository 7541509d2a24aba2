/*
 * Shows the images of the folder held in FolderPhotoFragment.folderImage in a three-column grid
 * and casts the one chosen. callback receives the chosen Media under KEY_CLICK_ITEM and keeps it
 * in media. castMedia uses it right away when already connected, or onCastStarted uses it once a
 * cast starts, and castMedia then clears it. castMedia opens CastImageActivity with the item's
 * index in the folder, either directly or, when initconnect is 1, through an ad dialog.
 */
package com.britevia.viewscreencast.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.admodule.AdDisplayManager;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;
import com.britevia.viewscreencast.view.fragment.FolderPhotoFragment;

public class PhotoListActivity extends BaseActivity  {
    private FolderImage folderImage;
    private Media media;

    ImageView ivBack;

    TextView title;

    RecyclerView recyclerView;
    public static Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photolist;
    }

    @Override
    public void initView() {
        // Static Context, reassigned to whichever instance last ran initView.
        context = PhotoListActivity.this;
        title = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recycler_view);
        ivBack = findViewById(R.id.iv_back);

        // With no folder there is nothing to show, so the screen closes; ivBack has already been
        // looked up at this point, so addEvent can still attach its listener.
        folderImage = FolderPhotoFragment.folderImage;
        if (folderImage == null) {
            finish();
            return;
        }

        title.setText(folderImage.getFolderName());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        MediaAdapter folderAdapter = new MediaAdapter(folderImage.getMediaList(), this, false);
        // Registers this activity as the adapter's callback target; callback below handles the
        // KEY_CLICK_ITEM key.
        folderAdapter.setmCallback(this);
        recyclerView.setAdapter(folderAdapter);
        runLayoutAnimation(recyclerView);
    }

    @Override
    public void addEvent() {
        super.addEvent();
        ivBack.setOnClickListener(new PhotoListClickListener( this ) );
    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCastEnded() {
    }

    @Override
    public void onCastStarted() {
        // Acts only when an item is waiting; castMedia clears media, so each stored item is cast
        // from here at most once.
        if (media != null) {
            castMedia();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // cast_loading_dialog is inherited and is dismissed each time the screen returns to the
        // front.
        cast_loading_dialog.dismiss();
    }

    @Override
    public void callback(String key, Object value) {
        if ("KEY_CLICK_ITEM".equals(key)) {
            // Stored before the connection check, so onCastStarted can still cast it after the
            // device dialog.
            media = (Media) value;
            if (!this.isConnected()) {
                Dialog castDialog = new CastDeviceDialog(this);
                // Full width, wrap-content height, on a transparent background.
                castDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                castDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                castDialog.getWindow().getAttributes().windowAnimations = R.style.animation;
                castDialog.show();
            } else if (this.folderImage != null) {
                castMedia();
            }

        }
    }

    private void castMedia() {


        // indexOf compares with equals and returns -1 for an item not in the list; the index is
        // passed on unchanged.
        int index = folderImage.getMediaList().indexOf(media);
        // When initconnect equals 1, the launch waits on AdShowdialogFirstActivityQue, with the
        // index handed to PhotoListAdCallback; otherwise CastImageActivity opens at once with the
        // index extra.
        if (initconnect != 1) {
            Intent intent = new Intent(PhotoListActivity.this, CastImageActivity.class);
            intent.putExtra("index", index);
            this.startActivity(intent);
        } else {
            AdDisplayManager.AdShowdialogFirstActivityQue(this, new PhotoListAdCallback( this , index ) );
        }

        // Cleared so that a later onCastStarted does not cast the same item again.
        media = null;
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.hippo_layout_animation_from_bottom);
        recyclerView.setLayoutAnimation(controller);

        // scheduleLayoutAnimation plays the controller on the next layout pass, so the items
        // animate as the grid first fills.
        recyclerView.scheduleLayoutAnimation();
    }


}
