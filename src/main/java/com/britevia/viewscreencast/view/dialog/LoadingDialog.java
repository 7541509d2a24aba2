package com.britevia.viewscreencast.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.britevia.viewscreencast.LayoutRes;

public final class LoadingDialog extends Dialog {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public LoadingDialog(Context context) {
        super(context);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // platform throws.
        this.requestWindowFeature(1);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setContentView(LayoutRes.dialog_loading);
    }
}
