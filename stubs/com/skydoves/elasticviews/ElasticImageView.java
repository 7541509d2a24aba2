// Stand-in for skydoves' ElasticImageView (elasticviews, not served by any reachable registry): an
// ImageView that the library animates on click; here a plain image view.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ElasticImageView extends AppCompatImageView {
    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
