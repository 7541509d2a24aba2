/*
 * Dialog item listener that uses which both as the saved "isLast" value and as an index into
 * MainActivitiyFinal.languageKeys, so the dialog's items must follow that array's order.
 */
package listeners;

import android.content.DialogInterface;

import com.britevia.viewscreencast.MainActivitiyFinal;

/**
 * A pick in the language dialog: its index is kept under "isLast" and the language is applied
 * behind the progress dialog.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivitiyFinal activity;

    public LanguageChoiceListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivitiyFinal.settingsStore.editor.putInt("isLast", which).apply();
        dialog.dismiss();
        activity.showLanguageProgress(MainActivitiyFinal.languageKeys[which]);
    }
}
