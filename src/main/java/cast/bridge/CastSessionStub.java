/*
 * Abstract o_2 base for ICastSession, built with a null descriptor and 0; DEFAULT_FLAGS is 0.
 */
package cast.bridge;

import com.google.android.gms.internal.cast.o_2;

abstract public class CastSessionStub extends o_2 implements ICastSession {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected CastSessionStub() {
        super(null, 0);
    }
}
