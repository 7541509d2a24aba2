/*
 * Deletes every stored history entry, one id at a time, and then rebuilds the history list
 * adapter.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class ClearHistoryListener implements View.OnClickListener
    {
        final History_Fragment fragment;

        public ClearHistoryListener(History_Fragment fragment)
        {
            this.fragment = fragment;
        }

        public void onClick(View v)
        {
            // The list is refilled from the database first so that each stored id is deleted,
            // including rows added since the list was last loaded.
            fragment.history_data.clear();
            fragment.history_data.addAll(fragment.database.getAllHistory());
            for (int k = 0; k < fragment.history_data.size(); k++) {
                fragment.database.deleteHistory(fragment.history_data.get(k).getId());
            }
            // Called after the deletions so the adapter is rebuilt from the list as it is now.
            fragment.initAdapter();
        }
    }
