/*
 * Opens the search screen through fragmentLoad, prefilled with the browser's current address text
 * so it can be edited.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class SearchLinkClickListener implements View.OnClickListener {

    final Browser_Fragment.Decorator decorator;

    public SearchLinkClickListener(Browser_Fragment.Decorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onClick(View v) {
        decorator.fragment.fragmentLoad(new Search_Fragment(Browser_Fragment.search_link.getText().toString()));
    }
}
