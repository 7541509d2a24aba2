/*
 * Closes the bookmark screen by popping the parent fragment manager's back stack, which returns to
 * the fragment shown before it.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class BookmarkBackClickListener implements View.OnClickListener {

   final Bookmark_Fragment fragment;

    public BookmarkBackClickListener(Bookmark_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.getParentFragmentManager().popBackStack();
    }
}
