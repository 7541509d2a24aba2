// Stand-in for the Google Cast SDK's SessionProvider (play-services-cast-framework): the type of
// the extra session providers an OptionsProvider may offer; the stand-in runs only Cast sessions.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
