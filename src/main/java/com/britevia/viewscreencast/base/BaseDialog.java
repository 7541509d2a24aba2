/*
 * Dialog.onCreate runs once per instance, at the first show, so init and bindView run then and not
 * in the constructor. setContentView comes first so that lookups in init find the layout's views.
 */
package com.britevia.viewscreencast.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Dialog that shows getLayoutResource(), then runs init() to find its views and bindView() to wire
 * them.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    public abstract int getLayoutResource();

    public abstract void init();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
        bindView();
    }
}
