/*
 * Click handler that asks the activity's Play Core update manager to install an update that has
 * already downloaded, which restarts the app.
 */
package listeners;

import android.view.View;

import com.britevia.viewscreencast.MainActivitiyFinal;

/** The snackbar's Install: completes the downloaded update. */
public final class InstallClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public InstallClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateManager.completeUpdate();
    }
}
