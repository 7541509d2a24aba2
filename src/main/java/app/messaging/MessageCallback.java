/*
 * Receives an int code and a Bundle when a message triggers.
 */
package app.messaging;

import android.os.Bundle;

public interface MessageCallback {
  void onMessageTriggered(int i, Bundle bundle);
}
