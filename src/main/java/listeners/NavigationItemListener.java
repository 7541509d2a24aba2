/*
 * Passes every drawer selection to MainActivitiyFinal.handleNavigationItem and returns true, so
 * the tapped item is always shown as selected.
 */
package listeners;

import android.view.MenuItem;

import com.britevia.viewscreencast.MainActivitiyFinal;
import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivitiyFinal activity;

    public NavigationItemListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.handleNavigationItem(item);
        return true;
    }
}
