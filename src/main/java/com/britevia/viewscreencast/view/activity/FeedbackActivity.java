/*
 * Collects feedback from a chip group and a free-text field. The submit button starts disabled
 * with the whiteBlur tint. Chip changes are handled by FeedbackChipCheckListener and submit clicks
 * by FeedbackSubmitClickListener, each constructed with this activity.
 */
package com.britevia.viewscreencast.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.britevia.viewscreencast.R;

public class FeedbackActivity extends AppCompatActivity {
    ChipGroup chipGrp;
    TextInputEditText edtThought;
    MaterialButton btnSubmit;
    /**
     * Starts empty, before any chip is checked.
     */
    String chipselect = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.img_back).setOnClickListener(v -> {
            finish();
        });
        chipGrp = findViewById(R.id.chipGrp);
        edtThought = findViewById(R.id.edtThought);
        btnSubmit = findViewById(R.id.btnSubmit);
        // Kept disabled until something enables it again; only the check listener is attached to
        // react to the chips.
        btnSubmit.setEnabled(false);
        btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.whiteBlur));
        chipGrp.setOnCheckedChangeListener(new FeedbackChipCheckListener(this));

        btnSubmit.setOnClickListener(new FeedbackSubmitClickListener(this));
    }


}
