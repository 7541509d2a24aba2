/*
 * Contract for supplying CastOptions and a list of extra session providers, both from a Context.
 */
package cast.bridge;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface CastOptionsProvider {
    List getAdditionalSessionProviders(Context context);

    CastOptions getCastOptions(Context context);
}
