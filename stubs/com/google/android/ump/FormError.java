// Stand-in for UMP's FormError (the stand-in never fails, so there is none).
package com.google.android.ump;

public interface FormError {
    int getErrorCode();

    String getMessage();
}
