/*
 * Runs a search when the search field is submitted with Done or Next. Text containing a Google
 * link is loaded as typed; anything else becomes a Google search URL. The loaded URL is appended
 * to the fragment's search_list, and the whole list is saved as JSON through App. The keyboard is
 * then hidden and the search screen popped.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.britevia.viewscreencast.App;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

   final Search_Fragment fragment;
   final InputMethodManager inputMethodManager;

    public SearchEditorActionListener(Search_Fragment fragment, InputMethodManager inputMethodManager) {
        this.fragment = fragment;

        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        // Blank input skips loading and saving, but for any action it still falls through to hide
        // the keyboard and close the screen.
        if (fragment.search.getText().toString().trim().length() > 0) {
            // Non-blank text submitted with any other action returns early, so the screen stays
            // open.
            if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            // Plain text is searched on Google, a Google link is opened as it is
            if (!fragment.search.getText().toString().contains("https://www.google.com/")) {
                // The trimmed text is escaped with Uri.encode. For example, "cats & dogs" becomes
                // "cats%20%26%20dogs".
                Browser_Fragment.web_view.loadUrl("https://www.google.com/search?q=" + Uri.encode(fragment.search.getText().toString().trim()));
                fragment.search_list.add("https://www.google.com/search?q=" + Uri.encode(fragment.search.getText().toString().trim()));
                // The full list is written back on each search, so the saved history grows by one
                // entry per search, repeats included.
                App.putSearchHistory(new Gson().toJson(fragment.search_list));
            } else {
                Browser_Fragment.web_view.loadUrl(fragment.search.getText().toString().trim());
                fragment.search_list.add(fragment.search.getText().toString().trim());
                App.putSearchHistory(new Gson().toJson(fragment.search_list));
            }
        }

        // This needs a focused view in the activity to supply the window token.
        inputMethodManager.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), 0);
        fragment.getParentFragmentManager().popBackStack();

        return false;

    }
}
