// Stand-in for Material 3's SnackbarHostState: the message shown now, held in a state so showing recomposes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class SnackbarHostStateRef {
    static final long SHORT_DURATION_MILLIS = 4000L;
    private final MutableStateRef message = StateFactory.mutableStateOf(null);

    // Shows the message; like a short snackbar it goes away after 4 s unless replaced first.
    public void showSnackbar(String text) {
        message.setValue(text);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (text.equals(message.getValue())) dismiss();
        }, SHORT_DURATION_MILLIS);
    }

    public String currentMessage() {
        return (String) message.getValue();
    }

    public void dismiss() {
        message.setValue(null);
    }
}
