/*
 * Builds a mail intent from the feedback screen's checked chip and typed text, lets the user pick
 * a mail app, then closes the screen, reading and writing FeedbackActivity's chipGrp, edtThought
 * and chipselect fields directly.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.chip.Chip;

/**
 * Hands the checked chip and the typed thought to a mail app, then closes the screen.
 */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Precondition: a chip must be checked; with none, the id lookup finds no view and chip is
        // null.
        Chip chip = activity.findViewById(activity.chipGrp.getCheckedChipId());
        activity.chipselect = chip.getText().toString();
        // The bare mailto: data keeps the chooser to apps that handle ACTION_SENDTO for mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.chipselect);
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(activity.edtThought.getText()));
        activity.startActivity(Intent.createChooser(intent, null));
        activity.finish();
    }
}
