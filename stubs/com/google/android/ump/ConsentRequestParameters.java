// Stand-in for UMP's ConsentRequestParameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Debug settings are ignored here, unlike UMP.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
