/*
 * Builds the about screen under Robolectric, checks that its back arrow shows, clicks it and
 * expects the activity to be finishing.
 */
package com.britevia.viewscreencast;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Version F's about screen. */
@RunWith(RobolectricTestRunner.class)
public class FAboutTest {

    @Test
    public void aboutShowsAndBackCloses() {
        AboutasActivity about = Robolectric.buildActivity(AboutasActivity.class).setup().get();
        assertTrue(about.findViewById(R.id.iv_back).isShown());
        about.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish() is called, so no further lifecycle steps are
        // needed before this check.
        assertTrue(about.isFinishing());
    }
}
