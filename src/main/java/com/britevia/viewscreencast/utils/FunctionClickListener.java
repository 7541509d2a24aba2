/*
 * Wraps a Kotlin one-argument function as an Android click listener and calls it with the clicked
 * view.
 */
package com.britevia.viewscreencast.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
   final Function1 function;

   public FunctionClickListener(Function1 function) {
      this.function = function;
   }

   @Override
   public void onClick(View view) {
      // The function's return value is ignored.
      this.function.invoke(view);
   }
}
