/*
 * Shows the device's video media in a two-column animated grid and opens a video cast screen when
 * an entry is tapped. initView loads the entries through MediaUtils and inserts a null placeholder
 * at position 2 once there are more than three. It then hands the list to a FolderImageAdapter
 * whose callback is this fragment. The fragment, its context, adapter, list and progress bar are
 * published through static fields set in initView. It also keeps the App instance and logs the
 * saved playlists read through SharedPreference.
 */
package com.britevia.viewscreencast.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ProgressBar;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaUtils;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseFragment;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.view.OnActionCallback;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;
import com.britevia.viewscreencast.view.activity.Video_cast_activity;
import com.britevia.viewscreencast.view.adapter.FolderImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements OnActionCallback {
    RecyclerView recyclerView;
    public App app;
    /**
     * Holds the same list the adapter was built with, including the null placeholder, so code that
     * reads it must allow a null at index 2.
     */
    public static List<FolderImage> video_data = new ArrayList<>();
    private Video media;
    /**
     * A static field assigned through this, so it holds the context of the last fragment whose
     * view was set up.
     */
    public static Context context;
    public static FolderImageAdapter imageAdapter;
    public static ProgressBar progressCircular;
    public static VideoFragment videoFragment = null;


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_video;
    }

    @Override
    public void addEvent() {
    }

    @Override
    public void initView(View v) {
        this.context = getContext();
        videoFragment = this;
        this.recyclerView = v.findViewById(ViewIdRes.recycler_view);
        progressCircular = v.findViewById(ViewIdRes.progress_circular);
        video_data = MediaUtils.getAllVideoMedia(requireActivity(),"");

        // a null entry at index 2 is a full-width slot
        if (video_data != null && video_data.size() > 3) {
            video_data.add(2, null);
        }


        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        // VideoSpanSizeLookup receives this fragment and decides how many of the two spans each
        // position takes.
        manager.setSpanSizeLookup(new VideoSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(manager);
        imageAdapter = new FolderImageAdapter(video_data, getContext());
        // The callback is registered before the adapter is attached, so taps on the first shown
        // items reach this fragment.
        imageAdapter.setmCallback(this);
        recyclerView.setAdapter(imageAdapter);
        // Scheduled after the adapter is set, so the bottom-entry animation plays on the first
        // layout of the items.
        runLayoutAnimation(recyclerView);
        this.app = App.getInstance();
        progressCircular.setVisibility(View.GONE);


        // Runs on each view setup and logs the playlists read through SharedPreference under the
        // tag "TAG".
        Log.d("TAG", "initView: "+ SharedPreference.get_playlists(getContext()));

    }

    @Override
    public void callback(String action, Object param) {
        Intent intent = new Intent(getContext(), Video_cast_activity.class);
        intent.putExtra("data",(FolderImage) param);
        startActivity(intent);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.hippo_layout_animation_from_bottom);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Returns the index of the first queued item with the same path; if none matches, queues the
     * item and returns its new index.
     */
    private int findMedia(Video media) {
        // Example: queued paths [a, b] with media path b return 1. Path c is added and returns 2,
        // the size read before addQueue.
        List<Media> list = App.getInstance().getDatabase().queueDao().getMediaList();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getPath().equals(media.getPath()))
                return i;
        App.getInstance().getDatabase().queueDao().addQueue(media);
        return list.size();
    }

    private void castMedia() {
        // The index is resolved before the activity starts, and media is cleared afterwards, so
        // the item is already queued when CastVideoAudioActivity reads "index".
        int index = findMedia(media);
        Intent intent = new Intent(getContext(), CastVideoAudioActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
        media = null;
    }

    @Override
    public void onCastStarted() {

    }
}
