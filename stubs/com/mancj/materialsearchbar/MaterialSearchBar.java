// Stand-in for com.github.mancj:MaterialSearchBar (no reachable registry serves it): a bar that
// shows a placeholder; a tap opens a text field, the keyboard's action confirms the text, the
// close button reports BUTTON_BACK.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialSearchBar extends LinearLayout {

    public static final int BUTTON_BACK = 3;

    /**
     * The library's listener also has onSearchStateChanged(boolean), which this stub neither
     * declares nor calls.
     */
    public interface OnSearchActionListener {
        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private final TextView placeHolder;
    private final EditText searchEdit;
    private final ImageView backButton;
    private OnSearchActionListener listener;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeHolder = new TextView(context);
        placeHolder.setSingleLine(true);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(backButton);
        addView(placeHolder, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        placeHolder.setOnClickListener(v -> enableSearch());
        backButton.setOnClickListener(v -> {
            if (listener != null) listener.onButtonClicked(BUTTON_BACK);
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onSearchConfirmed(searchEdit.getText());
            return true;
        });
        closeSearch();
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        searchEdit.setText(text);
    }

    public void setPlaceHolder(CharSequence text) {
        placeHolder.setText(text);
    }

    private void enableSearch() {
        placeHolder.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.requestFocus();
    }

    public void closeSearch() {
        searchEdit.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        placeHolder.setVisibility(View.VISIBLE);
    }
}
