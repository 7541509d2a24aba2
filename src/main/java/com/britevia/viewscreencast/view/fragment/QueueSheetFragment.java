/*
 * Shows the playback queue in a bottom-sheet dialog, marks the item now playing and lets the user
 * cycle the stored play mode. The host creates it with newInstance, sets a callback and pushes the
 * queue and the playing position through updateList. That call can come before or after
 * setupDialog has built the views and the QueueAdapter. Item actions from the adapter and mode
 * changes both reach the host through that one callback, mode changes as "update_mode" with a null
 * param.
 */
package com.britevia.viewscreencast.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.utils.SharedPrefsHelper;
import com.britevia.viewscreencast.view.OnActionCallback;
import com.britevia.viewscreencast.view.adapter.QueueAdapter;

import java.util.ArrayList;
import java.util.List;

public class QueueSheetFragment extends BottomSheetDialogFragment implements OnActionCallback {

    private RecyclerView recycler;
    private QueueAdapter adapter;
    /**
     * initView hands this list to the QueueAdapter, and playingAt changes flags on its items, so
     * both must refer to the same list for the marks to show.
     */
    private List<Media> list = new ArrayList<>();
    private ImageView ivMode;
    private TextView tvMode;
    /**
     * Holds the value read back from SharedPrefsHelper, not the value computed in onModeClick.
     */
    private int mode;

    private OnActionCallback callback;

    public QueueSheetFragment() {
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public static QueueSheetFragment newInstance() {
        return new QueueSheetFragment();
    }

    public void updateList(List<Media> newList, int pos) {
        // The field and adapter.mList are both repointed, so later playingAt calls flag items the
        // adapter is showing. Before initView only the field changes, and initView later gives it
        // to the adapter.
        this.list = newList;
        if (adapter != null) {
            adapter.mList = newList;
        }
        playingAt(pos);

    }

    @Override
    public void callback(String action, Object param) {
        // Forwards adapter actions unchanged. setCallback must have been called, since there is no
        // null check.
        this.callback.callback(action, param);
    }

    private void initView(View parent) {
        ivMode = parent.findViewById(ViewIdRes.iv_mode);
        tvMode = parent.findViewById(ViewIdRes.tv_mode);
        mode = SharedPrefsHelper.getModePlay(getContext());
        // ivMode and tvMode are found first because updateModeUI writes to them.
        updateModeUI(mode);
        adapter = new QueueAdapter(list, getContext());
        adapter.setmCallback(this);
        recycler = parent.findViewById(ViewIdRes.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        View modeBox = parent.findViewById(ViewIdRes.ll_mode);
        modeBox.setOnClickListener(v -> onModeClick(v));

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

    // cycles repeat one -> repeat all -> shuffle -> repeat one
    private void onModeClick(View v) {
        int newMode = 0;
        if (mode == 0) {
            newMode = 1;
        } else if (mode == 1) {
            newMode = 2;
        } else {
            newMode = 0;
        }
        // The new mode is stored first and then read back, so the field and the UI reflect the
        // stored value. Example: mode 1 stores 2 and shows Shuffle. Any stored value other than 0
        // or 1 moves to 0. The host is told last.
        SharedPrefsHelper.setModePlay(getContext(), newMode);
        mode = SharedPrefsHelper.getModePlay(getContext());
        updateModeUI(mode);
        callback.callback("update_mode", null);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives ViewModel factories an empty set of creation extras, so none of the default ones
        // are supplied.
        return CreationExtras.Empty.INSTANCE;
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
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = StyleResourceIds.animation;
        dialog.setContentView(contentView);
        // After setContentView the content view sits in the bottom sheet's container. Making that
        // parent transparent leaves only the inflated layout visible, and initView runs once the
        // views exist.
        View parent = ((View) contentView.getParent());
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        initView(contentView);
    }

    /**
     * Clears every item's playing flag, then marks the one at index and refreshes all rows.
     * Example: index 1 in a queue of three leaves only item 1 flagged. An index out of range
     * throws after all flags are cleared. Before setup, the null adapter throws after the flags
     * are set. In both cases the exception is printed and the flags stay as they are.
     */
    public void playingAt(int index) {
        try {
            for (Media item : list) {
                item.setPlaying(false);
            }
            list.get(index).setPlaying(true);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
