/*
 * Abstract o_2 base implementing ICastContext, built with a null descriptor and 0; DEFAULT_FLAGS
 * is 0.
 */
package cast.bridge;

import com.google.android.gms.internal.cast.o_2;

public abstract class CastSessionStubBase extends o_2 implements ICastContext {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected CastSessionStubBase() {
        super(null, 0);
    }
}
