/*
 * Runs the feedback, guide, about, privacy and screen-mirroring activities under Robolectric,
 * clicks their controls and checks the intents they start, their toasts and whether they finish.
 * Each test builds its own activity, and next reads what that activity started.
 */
package com.britevia.viewscreencast.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.britevia.viewscreencast.PrivacyPolicyActivity;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.utils.UiUtilsKtKt;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Feedback, guide, about and the mirroring shortcut, run from their screens. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    /**
     * Returns the oldest started intent not yet read from this activity's shadow, or null if none
     * is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aChipEnablesSubmitAndSubmitSendsTheFeedback() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ChipGroup chips = feedback.findViewById(R.id.chipGrp);
        // Submit starts disabled; each tap on a chip toggles its selection and submit's enabled
        // state follows it.
        assertFalse(feedback.btnSubmit.isEnabled());
        TextView chip = (TextView) chips.getChildAt(1);
        chip.performClick();
        assertTrue(feedback.btnSubmit.isEnabled());
        chip.performClick();
        assertFalse(feedback.btnSubmit.isEnabled());
        // A third tap leaves the chip selected for the send.
        chip.performClick();
        ((EditText) feedback.findViewById(R.id.edtThought)).setText("Casts well");
        feedback.btnSubmit.performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does; the
        // chip's text must be the subject and the typed text the body.
        Intent mail = next(feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals(chip.getText().toString(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Casts well", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void hideKeyboardWithNoKeyboardShownLeavesItHidden() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        UiUtilsKtKt.hideKeyboard(feedback);
        assertFalse(shadowOf((InputMethodManager) feedback.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void guideNextThenGetStartedCloses() {
        Activity guide = Robolectric.buildActivity(Guaild_activity.class).setup().get();
        TextView next = guide.findViewById(R.id.tv_next);
        next.performClick();
        next.performClick();
        // Two taps move the pager from page 0 to page 2, where the button reads Get Started and
        // its next tap closes the guide.
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(guide.getString(R.string.Get_Started), next.getText().toString());
        next.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aboutAndPrivacyShowAndBackCloses() {
        for (Class<? extends Activity> page : Arrays.asList(AboutasActivity.class, PrivacyPolicyActivity.class)) {
            Activity screen = Robolectric.buildActivity(page).setup().get();
            assertTrue(screen.findViewById(R.id.iv_back).isShown());
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void mirroringConnectOpensDisplaySettings_withNoneSaysNotSupported() {
        Activity mirroring = Robolectric.buildActivity(Screen_mirroring_activity.class).setup().get();
        mirroring.findViewById(R.id.bt_connect).performClick();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", next(mirroring).getAction());
        // With checkActivities(true) a start with no matching activity throws, so the second tap
        // finds no settings screen and must show the not-supported toast instead.
        shadowOf(mirroring.getApplication()).checkActivities(true);
        mirroring.findViewById(R.id.bt_connect).performClick();
        assertEquals(mirroring.getString(R.string.not_support), ShadowToast.getTextOfLatestToast());
    }
}
