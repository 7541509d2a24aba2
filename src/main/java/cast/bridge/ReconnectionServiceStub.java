/*
 * Abstract o_2 base for IReconnectionService, built with a null descriptor and 0; DEFAULT_FLAGS is
 * 0.
 */
package cast.bridge;

import com.google.android.gms.internal.cast.o_2;

abstract public class ReconnectionServiceStub extends o_2 implements IReconnectionService {
    protected ReconnectionServiceStub() {
        super(null, 0);
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
