/*
 * A plain loading dialog with no title and a transparent window, built entirely in the constructor
 * so its content is ready before the first show.
 */
package com.britevia.viewscreencast.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.britevia.viewscreencast.LayoutRes;

public final class LoadingDialog extends Dialog {

    /**
     * Adds nothing, since the layout was already set in the constructor.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public LoadingDialog(Context context) {
        super(context);
        // It must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(LayoutRes.dialog_loading);
    }
}
