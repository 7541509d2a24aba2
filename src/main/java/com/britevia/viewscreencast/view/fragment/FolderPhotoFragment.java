/*
 * Shows the device's photo folders in a two-column grid. Once there are more than three folders,
 * position 2 is a null, full-width slot. The folder list lives in a static field shared with
 * FolderPhotoSpanSizeLookup, which reads it to size each cell, so the adapter and the lookup have
 * to see the same list. Tapping a folder stores it in the static folderImage and opens
 * PhotoListActivity with no intent extra.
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
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseFragment;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.view.OnActionCallback;
import com.britevia.viewscreencast.view.activity.PhotoListActivity;
import com.britevia.viewscreencast.view.adapter.FolderImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class FolderPhotoFragment extends BaseFragment implements OnActionCallback {
    RecyclerView recyclerView;
    Context context;
   /**
    * FolderPhotoSpanSizeLookup reads this field, not the adapter's data. If it is reassigned
    * without rebuilding the adapter, cells would be sized from a different list than the one
    * shown.
    */
   public static List<FolderImage> list=  new ArrayList<>();
   public static FolderImageAdapter adapter;
   public static FolderImage folderImage;

   public static ProgressBar progressCircular;

   @Override
   public int getLayoutId() {
      return LayoutRes.fragment_photo;
   }

   @Override
   public void initView(View v) {

    this.context = getContext();
    this.recyclerView = v.findViewById(ViewIdRes.recycler_view);
       progressCircular = v.findViewById(ViewIdRes.progress_circular);

    // Replaces the shared list before the layout manager and adapter are built, so both see the
    // same list.
    list = MediaUtils.getAllPhotoMedia(requireActivity());

    // a null entry at index 2 is a full-width slot (see FolderPhotoSpanSizeLookup)
    if (list != null && list.size() > 3) {
        list.add(2, null);
    }


    final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
    manager.setSpanSizeLookup(new FolderPhotoSpanSizeLookup(this));
    this.recyclerView.setLayoutManager(manager);

    adapter = new FolderImageAdapter(list, getContext());
    adapter.setmCallback(this);
    recyclerView.setAdapter(adapter);
      // Scheduled after the adapter is set, so the bottom-entry animation plays on the first
      // layout of the items.
      runLayoutAnimation(recyclerView);

       progressCircular.setVisibility(View.GONE);
   }

   @Override
   public void addEvent() {

   }

    @Override
    public void callback(String action, Object param) {
      // Set before startActivity, so the chosen folder is already in place when PhotoListActivity
      // starts. param must be a FolderImage, or the cast fails.
      folderImage=(FolderImage) param;
      Intent i=new Intent(getContext(), PhotoListActivity.class);
        startActivity(i);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives ViewModel factories an empty set of creation extras, so none of the default ones
        // are supplied.
        return CreationExtras.Empty.INSTANCE;
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.hippo_layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }


}
