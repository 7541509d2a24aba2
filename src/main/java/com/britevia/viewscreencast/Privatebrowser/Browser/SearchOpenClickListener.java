/*
 * Opens the search screen through fragmentLoad with an empty query, unlike the address-field
 * listener, which prefills the current text.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class SearchOpenClickListener implements View.OnClickListener {

    final Browser_Fragment.Decorator decorator;

    public SearchOpenClickListener(Browser_Fragment.Decorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onClick(View v) {

        decorator.fragment.fragmentLoad(new Search_Fragment(""));
    }
}
