/*
 * Back button on the history screen, closing it by popping the top entry off the parent fragment
 * manager's back stack.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class HistoryBackListener implements View.OnClickListener
    {

        final History_Fragment fragment;

        public HistoryBackListener(History_Fragment fragment)
        {
            this.fragment = fragment;
        }

        public void onClick(View v)
        {
            // Has no effect on screens when the back stack is already empty.
            fragment.getParentFragmentManager().popBackStack();
        }
    }
