// Stand-in for the native templates' NativeTemplateStyle (the stand-in TemplateView draws nothing).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    public static class Builder {
        /**
         * The color is dropped in this stub, while the real builder keeps it for the
         * call-to-action button.
         */
        public Builder withCallToActionBackgroundColor(ColorDrawable color) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
