/*
 * Produces component instances for a registry in one of two ways chosen by kind. Kind 0 reads a
 * platform or app property from the Context supplied by the component argument and returns it as a
 * LibraryVersion under name, using an empty string when the property is unavailable. Any other
 * kind runs the registered component's own factory inside a Trace section labelled with name.
 */
package app.versions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.b4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.InstanceFactory;
import components.RegisteredComponent;

import platform.PlatformInfoExtractor;

public final class VersionInfoComponent implements InstanceFactory {

    public final int kind;
    public final Object source;
    public final String name;

    @Override
    public final Object create(b4_2 component) {

        String version;
        int kind = this.kind;
        String name = this.name;
        Object source = this.source;

        switch (kind) {
            case 0:
                j7.e_2 componentFactory = (j7.e_2) source;
                Context context = (Context) component.b(Context.class);
                // The sub-kind on the source selects the property: 12 gives targetSdkVersion, 13
                // gives minSdkVersion, 14 gives a device type, and any other value gives the
                // installer package name passed through FirebaseCommonRegistrar.a.
                switch (((PlatformInfoExtractor) componentFactory).kind) {
                    case 12:
                        ApplicationInfo applicationInfoForMinSdk = context.getApplicationInfo();
                        if (applicationInfoForMinSdk != null) {
                            version = String.valueOf(applicationInfoForMinSdk.targetSdkVersion);
                        } else {
                            version = "";
                        }
                        break;
                    case 13:
                        ApplicationInfo applicationInfoForTargetSdk = context.getApplicationInfo();
                        if (applicationInfoForTargetSdk != null) {
                            version = String.valueOf(applicationInfoForTargetSdk.minSdkVersion);
                        } else {
                            version = "";
                        }
                        break;
                    // Checks run in order, so a device reporting both television and watch
                    // features is tv. Embedded is only checked from API 26, and a device with none
                    // of these features yields the empty string.
                    case 14:
                        int sdkVersion = Build.VERSION.SDK_INT;
                        PackageManager packageManagerForDeviceType = context.getPackageManager();
                        if (packageManagerForDeviceType.hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (packageManagerForDeviceType.hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (packageManagerForDeviceType.hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (sdkVersion >= 26 && packageManagerForDeviceType.hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        } else {
                            version = "";
                        }
                        break;
                    default:
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which becomes the empty string.
                        String version2 = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (version2 != null) {
                            version = FirebaseCommonRegistrar.a(version2);
                        } else {
                            version = "";
                        }
                        break;
                }
                return new LibraryVersion(name, version);
            default:
                RegisteredComponent registeredComponent = (RegisteredComponent) source;
                // The finally block ends the Trace section even when the factory throws, keeping
                // begin and end calls paired on this thread.
                try {
                    Trace.beginSection(name);
                    return registeredComponent.factory.create(component);
                } finally {
                    Trace.endSection();
                }
        }

    }

    /**
     * source must match kind: a PlatformInfoExtractor for kind 0 and a RegisteredComponent
     * otherwise.
     */
    public VersionInfoComponent(int kind, String libName, Object component) {
        this.kind = kind;
        this.name = libName;
        this.source = component;
    }

}
