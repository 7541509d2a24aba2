/*
 * Shows a non-cancelable warning dialog whose cancel text closes it and whose confirm text runs
 * the caller's callback. onCreate inflates the layout, clears the window background, stretches the
 * window to full width and wires both taps through the tap helper. showDialog and dismissDialog
 * only wrap show and dismiss. The two text view fields stay null until onCreate has run, which
 * happens on the first show.
 */
package com.britevia.viewscreencast.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.utils.UiUtilsKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogWarningCast extends Dialog {

    private Activity activity;
    /**
     * Invoked on each confirm tap. The dialog does not close itself afterwards, so the callback
     * decides whether to call dismissDialog.
     */
    private Function0 onConfirm;
    private TextView tvCancel, tvConfirm;

    public DialogWarningCast(Activity activity, Function0 onConfirm) {
        super(activity);
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    public final void dismissDialog() {
        this.dismiss();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final TextView getTvCancel() {
        return this.tvCancel;
    }

    public final TextView getTvConfirm() {
        return this.tvConfirm;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.layout_warning_mirror);
        // Back press and outside touch cannot close it; only the cancel tap or dismissDialog does.
        this.setCancelable(false);
        Window window = this.getWindow();
        if (window != null) {
            // Only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        window = this.getWindow();
        if (window != null) {
            // Full screen width, with the height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // If the layout lacks this view, the field stays null and no handler is attached.
        tvCancel = findViewById(ViewIdRes.tv_cancel);
        if (tvCancel != null) {
            UiUtilsKtKt.tap(tvCancel, v -> {
                dismissDialog();
                return Unit.INSTANCE;
            });
        }
        tvConfirm = findViewById(ViewIdRes.tv_confirm);
        if (tvConfirm != null) {
            UiUtilsKtKt.tap(tvConfirm, v -> {
                onConfirm.invoke();
                return Unit.INSTANCE;
            });
        }

    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setTvCancel(TextView tvCancel) {
        // Replacing the view does not move the tap handlers set in onCreate.
        this.tvCancel = tvCancel;
    }

    public final void setTvConfirm(TextView tvConfirm) {
        this.tvConfirm = tvConfirm;
    }

    public final void showDialog() {
        this.show();
    }
}
