/*
 * Success handler for an update-info request on MainActivitiyFinal.updateManager: it uses
 * availability and install status to choose between launching the flexible flow and showing the
 * install snackbar, and does nothing in any other case.
 */
package listeners;

import android.content.IntentSender;

import com.britevia.viewscreencast.MainActivitiyFinal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * An available update starts the flexible download (installStateListener follows it); one already
 * downloaded offers the install at once.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivitiyFinal activity;

    public UpdateInfoListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Both conditions must hold; an update that allows only the immediate type falls through
        // to the install-status check.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showInstallSnackbar();
        }
    }
}
