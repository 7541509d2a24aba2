/*
 * Task callback created by CastConnectionControllerStub that passes a finished task to
 * CastSession.m, along with the controller's session and an operation name.
 */
package cast.bridge;

import com.google.android.gms.cast.framework.CastSession;

import a5.d_2;
import a5.i_2;

public final class ConnectionResultCallback implements d_2 {
    public final int type;
    public final CastConnectionControllerStub controller;

    public ConnectionResultCallback(CastConnectionControllerStub controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void b(i_2 task) {
        // Only type 0 gives launchApplication; every other value, including the 1 used for join
        // requests, gives joinApplication.
        switch (type) {
            case 0:
                CastSession.m(controller.session, "launchApplication", task);
                break;
            default:
                CastSession.m(controller.session, "joinApplication", task);
                break;
        }
    }
}
