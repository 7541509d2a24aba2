/*
 * Passes the search text to the activity adapter's filter both while typing and on submit, so the
 * list narrows with each keystroke.
 */
package audio;

import android.widget.SearchView;

import com.britevia.viewscreencast.music.MainActivity;

/** Filters the song list by the text typed in the search box. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.adapter.filter(query);
        // Returning true marks the query as handled, so SearchView takes no default action of its
        // own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        return true;
    }
}
