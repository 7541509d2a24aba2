/*
 * Shows the device's audio media as a three-column animated grid and opens an audio cast screen
 * when an entry is tapped. initView loads the entries through MediaUtils, builds a
 * FolderImageAdapter over them and registers this fragment as the adapter's callback, so taps come
 * back through callback. Static fields give other code the live fragment, its context, adapter,
 * list and progress bar. They are filled in initView and, apart from the list, cleared again in
 * onDestroy, and is_on is true only between those two calls.
 */
package com.britevia.viewscreencast.view.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.britevia.viewscreencast.model.Audio;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.view.OnActionCallback;
import com.britevia.viewscreencast.view.activity.Audio_Cast_activity;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;
import com.britevia.viewscreencast.view.adapter.FolderImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AudioFragment extends BaseFragment implements OnActionCallback {
    RecyclerView recyclerView;
    /**
     * Replaced on each initView with a fresh MediaUtils result. onDestroy does not clear it, so
     * after the fragment is gone it still holds the last loaded entries.
     */
    public static List<FolderImage> audio_data = new ArrayList<>();
    public static boolean is_on = false;
    /**
     * A pending item to cast. castMedia resets it to null, and onCastStarted acts only while it is
     * set.
     */
    private Audio media;
    public static Context context;
    public static FolderImageAdapter imageAdapter;
    public static ProgressBar progressCircular;
    public static AudioFragment audioFragment = null;
    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_audio;
    }

    @Override
    public void addEvent() {
    }

    @Override
    public void initView(View v) {
        is_on = true;
        // A static field assigned through this, so it is shared by every instance and holds the
        // context of the last fragment whose view was set up.
        this.context = getContext();
        audioFragment = this;
        this.recyclerView = v.findViewById(ViewIdRes.recycler_view);
        progressCircular = v.findViewById(ViewIdRes.progress_circular);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The animation is only scheduled here. It plays on the RecyclerView's next layout pass,
        // which comes after the adapter below is attached.
        runLayoutAnimation(recyclerView);
        audio_data = MediaUtils.getAllAudioMedia(requireActivity());
        imageAdapter = new FolderImageAdapter(audio_data, getContext());
        // The callback must be registered before the adapter is attached, so that taps on the
        // first shown items already reach this fragment.
        imageAdapter.setmCallback(this);
        recyclerView.setAdapter(imageAdapter);
        // Hidden only after the list is loaded and attached.
        progressCircular.setVisibility(View.GONE);
    }

    @Override
    public void callback(String action, Object param) {
        Intent intent = new Intent(getContext(), Audio_Cast_activity.class);
        intent.putExtra("data",(FolderImage) param);
        startActivity(intent);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives ViewModel factories an empty set of creation extras, so none of the default ones,
        // such as the fragment's arguments, are supplied.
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
    private int findMedia(Audio media) {
        // Example: queued paths [a, b, c] with media path b return 1. Path d is added and returns
        // 3, the size read before addQueue.
        List<Media> list = App.getInstance().getDatabase().queueDao().getMediaList();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getPath().equals(media.getPath()))
                return i;
        App.getInstance().getDatabase().queueDao().addQueue(media);
        return list.size();
    }
    private void castMedia() {
        // The index is resolved before the activity starts, so the item is already in the queue
        // when CastVideoAudioActivity reads "index".
        int index = findMedia(media);
        Intent intent = new Intent(getContext(), CastVideoAudioActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
        // Cleared after the cast is started, so a later onCastStarted does nothing until a new
        // item is pending.
        media = null;
    }

    @Override
    public void onDestroy() {
        // super runs first. The statics are cleared afterwards, so code that checks is_on or the
        // null fields sees the fragment as gone.
        super.onDestroy();
        is_on = false;
        // Lets go of this fragment, its views and its activity.
        context = null;
        imageAdapter = null;
        progressCircular = null;
        audioFragment = null;
    }

    @Override
    public void onCastStarted() {
        // Casts only when an item is waiting. Otherwise the cast start is ignored.
        if (media != null)
            castMedia();
    }
}
