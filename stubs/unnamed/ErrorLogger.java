// Stand-in for kotlin's error()/require() helpers and a logging error reporter.
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failUnreachable() {
        throw new IllegalStateException("No when-branch matched");
    }

    // Reported and otherwise ignored: the message is logged, nothing is thrown.
    public static void reportError(String message) {
        Log.e(TAG, message);
    }
}
