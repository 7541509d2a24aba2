// Stand-in for the Google Cast SDK's NotificationOptions (play-services-cast-framework): the media
// notification's actions and target activity. The stand-in posts no notification, so it keeps
// neither; the actions are checked as given.
package com.google.android.gms.cast.framework.media;

import java.util.List;
import java.util.Locale;

public class NotificationOptions {
    public static final class Builder {
        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            // Null actions always throw here, while the SDK throws only if compatActionIndices is
            // non-null and treats two nulls as its default actions.
            if (actions == null) {
                throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
            }
            int size = actions.size();
            if (compatActionIndices.length > size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.",
                        compatActionIndices.length, size));
            }
            for (int index : compatActionIndices) {
                if (index < 0 || index >= size) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT,
                            "Index %d in compatActionIndices out of range: [0, %d]", index, size - 1));
                }
            }
            return this;
        }

        public Builder setTargetActivityClassName(String className) {
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
