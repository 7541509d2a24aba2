/*
 * Bottom sheet dialog that lists the VideoWebModel entries given to its constructor and passes a
 * tapped entry to an IClickBSelectResolutionWeb callback. The constructor only stores the
 * activity, the list and the callback. setupDialog then inflates the layout and finds the views.
 * It builds a SelectResolutionAdapter with an empty list and fills it from the stored list. The
 * tap lambda never calls dismiss, so in this code only the close icon closes the sheet.
 */
package com.britevia.viewscreencast.utils.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.view.adapter.SelectResolutionAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TV_BottomSheetSelectResolutionWeb extends BottomSheetDialogFragment {
    private SelectResolutionAdapter selectResolutionAdapter;

    private RecyclerView recyclerView;
    private ImageView imgClose;
    private Switch switch1;
    private ImageView imgHelp;

    /**
     * Stored as passed to the constructor and handed to the adapter only when the dialog is set
     * up.
     */
    ArrayList<VideoWebModel> list;
    Activity activity;

    IClickBSelectResolutionWeb iClickBSelectResolutionWeb;

    /**
     * Takes the activity the adapter needs, the entries to show and the click callback; no views
     * exist until setupDialog runs.
     */
    public TV_BottomSheetSelectResolutionWeb(Activity activity, ArrayList<VideoWebModel> videos, IClickBSelectResolutionWeb itemClick) {
        this.activity = activity;
        this.list = videos;
        this.iClickBSelectResolutionWeb = itemClick;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(this.getContext(), LayoutRes.bottom_sheet_select_resolution_web, null);
        // This call must come before the background change below, because contentView has no
        // parent until it is set on the dialog.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        this.imgClose = dialog.findViewById(ViewIdRes.iv_close_bottom_sheet);
        this.switch1 = dialog.findViewById(ViewIdRes.switch_web);
        this.imgHelp = dialog.findViewById(ViewIdRes.img_help_web);
        this.recyclerView = dialog.findViewById(ViewIdRes.recycler_view);

        // The Kotlin callback must return Unit; it returns null here, and each tap goes straight
        // on to the stored callback.
        this.selectResolutionAdapter = new SelectResolutionAdapter(this.activity, (Function1<VideoWebModel, Unit>) resolution -> {
            this.iClickBSelectResolutionWeb.onItemClick(resolution);
            return null;
        }, new ArrayList<>());

        this.imgClose.setOnClickListener((v) -> {
            this.dismiss();
        });

        recyclerView.setAdapter(this.selectResolutionAdapter);
        // The adapter was created with an empty list, so the entries are added here and the full
        // refresh below draws them.
        selectResolutionAdapter.addList(list);
        selectResolutionAdapter.notifyDataSetChanged();
    }
}
