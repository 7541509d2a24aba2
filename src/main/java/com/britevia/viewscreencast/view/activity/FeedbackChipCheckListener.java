/*
 * Keeps the feedback submit button in step with the chip group's selection. The single-id callback
 * fetches every checked chip id and hands the list to the overload. The overload enables the
 * button with the main color when any chip is checked, and disables it with the header background
 * color when none is.
 */
package com.britevia.viewscreencast.view.activity;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;
import com.britevia.viewscreencast.ColorRes;

import java.util.List;

public final class FeedbackChipCheckListener implements ChipGroup.OnCheckedChangeListener {
    final FeedbackActivity feedbackActivity;

    public FeedbackChipCheckListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // checkedId is ignored; the full list from getCheckedChipIds decides the button state.
        onCheckedChanged(group, group.getCheckedChipIds());
    }

    public void onCheckedChanged(ChipGroup group, List<Integer> list) {
        if (list.size() > 0) {
            feedbackActivity.btnSubmit.setEnabled(true);
            feedbackActivity.btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(feedbackActivity, ColorRes.main_color));
        } else {
            feedbackActivity.btnSubmit.setEnabled(false);
            feedbackActivity.btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(feedbackActivity, ColorRes.headerbg));
        }
    }
}
