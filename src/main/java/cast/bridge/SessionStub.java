/*
 * Abstract o_2 base for ISession, built with a null descriptor and 0; DEFAULT_FLAGS is 0.
 */
package cast.bridge;

import com.google.android.gms.internal.cast.o_2;

abstract public class SessionStub extends o_2 implements ISession {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected SessionStub() {
        super(null, 0);
    }
}
