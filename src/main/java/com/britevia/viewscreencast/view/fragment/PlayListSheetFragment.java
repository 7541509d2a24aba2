/*
 * Presents playlist names in a bottom-sheet dialog with a transparent window and forwards item
 * actions to a host callback. The host creates it with newInstance, sets the callback and supplies
 * the list through updateList. setupDialog then inflates the queue-sheet layout and calls
 * initView, which hands that list to a Playlist_adapter. The layout's play-mode row is filled from
 * the stored mode but kept hidden. Item taps go through PlaylistItemClickListener and come back
 * through callback, which passes each action on unchanged.
 */
package com.britevia.viewscreencast.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StringResourceIds;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.model.Playlist_item;
import com.britevia.viewscreencast.utils.SharedPrefsHelper;
import com.britevia.viewscreencast.view.OnActionCallback;

import java.util.ArrayList;
import java.util.List;

public class PlayListSheetFragment extends BottomSheetDialogFragment implements OnActionCallback {

    private RecyclerView recycler;
    private Playlist_adapter adapter;

    /**
     * Starts empty. initView passes whatever list this holds at that moment to the adapter.
     */
    private List<Playlist_item> list = new ArrayList<>();
    private ImageView ivMode;
    private TextView tvMode;
    private int mode;

    /**
     * Must be set through setCallback before any item action arrives, since callback forwards to
     * it without a null check.
     */
    private OnActionCallback callback;

    public PlayListSheetFragment() {
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public static PlayListSheetFragment newInstance() {
        return new PlayListSheetFragment();
    }

    public void updateList(List<Playlist_item> newList, int pos) {
        // Only the field reference changes, and pos is not used. The adapter keeps the list it
        // received in initView, so a new list is shown only if it is set before the dialog is set
        // up.
        this.list = newList;


    }

    @Override
    public void callback(String action, Object param) {
        this.callback.callback(action, param);
    }

    private void initView(View parent) {
        ivMode = parent.findViewById(ViewIdRes.iv_mode);
        tvMode = parent.findViewById(ViewIdRes.tv_mode);
        TextView title = parent.findViewById(ViewIdRes.tv_title);
        // The layout is the queue-sheet one, so its title text is set from the PlayList string
        // resource.
        title.setText(getResources().getString(StringResourceIds.PlayList));
        // ivMode and tvMode are looked up first because updateModeUI writes to them. The row that
        // holds them is hidden below.
        mode = SharedPrefsHelper.getModePlay(getContext());
        updateModeUI(mode);
        adapter = new Playlist_adapter(list, getContext());
        adapter.setmCallback(this);
        recycler = parent.findViewById(ViewIdRes.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        View modeBox = parent.findViewById(ViewIdRes.ll_mode);
        // Hidden, so the mode row here only shows the stored mode and is never clicked.
        modeBox.setVisibility(View.GONE);

    }

    // 0 = repeat one, 1 = repeat all, anything else = shuffle
    private void updateModeUI(int mode) {
        if (mode == 0) {
            ivMode.setImageResource(DrawableResources.ic_repeat_one);
            tvMode.setText("Repeat one");
        } else if (mode == 1) {
            ivMode.setImageResource(DrawableResources.ic_mode_repeat_all);
            tvMode.setText("Repeat all");
        } else {
            ivMode.setImageResource(DrawableResources.ic_shuffer);
            tvMode.setText("Shuffle");
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Binds each Playlist_item's name into a row inflated from the playlist_item layout and
     * attaches a fresh click listener on each bind. The list given to the constructor goes both to
     * BaseCallbackAdapter and into playlist_item, and the item count comes from playlist_item.
     */
    public static final class Playlist_adapter extends BaseCallbackAdapter {

        /**
         * Static, so one value is shared by every adapter instance.
         */
        public static int position_;
        List<Playlist_item> playlist_item = new ArrayList<>();
        Context context;

        public Playlist_adapter(List<Playlist_item> data, Context context) {
            super(data, context);
            this.context = context;
            this.playlist_item = data;
        }

        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup parent, int itemType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(LayoutRes.playlist_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return playlist_item.size();
        }

        @Override
        public void onBindView(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            vh.tv_playlist.setText(playlist_item.get(position).getPlaylist_name());

            // A new listener is set on every bind with the position at bind time, so a recycled
            // row reports the item it currently shows.
            vh.itemView.setOnClickListener(new PlaylistItemClickListener(this, vh, position));

        }

        /**
         * Holds the name text view and the add-playlist container found in one inflated row.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_playlist;
            LinearLayout cv_add_playlist;


            public ViewHolder(View view) {
                super(view);

                tv_playlist = view.findViewById(ViewIdRes.tv_playlist);
                cv_add_playlist = view.findViewById(ViewIdRes.cv_add_playlist);

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the transparent bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, StyleResourceIds.TransparentBottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), LayoutRes.fragment_sheet_queue, null);
        // The window spans the full width and wraps its content in height. It gets a transparent
        // background and the window animation style from StyleResourceIds.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = StyleResourceIds.animation;
        dialog.setContentView(contentView);
        // After setContentView, the content view sits in the bottom sheet's container. Making that
        // parent transparent leaves only the inflated layout visible. initView runs last because
        // it needs the views to exist.
        View parent = ((View) contentView.getParent());
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        initView(contentView);
    }
}
