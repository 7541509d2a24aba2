/*
 * Click handler that delegates to FPermissionActivity.requestStoragePermissions, holding the
 * activity for as long as the view keeps the listener.
 */
package listeners;

import android.view.View;

import com.britevia.viewscreencast.FPermissionActivity;

public final class AllowClickListener implements View.OnClickListener {
    public final FPermissionActivity activity;

    public AllowClickListener(FPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestStoragePermissions();
    }
}
