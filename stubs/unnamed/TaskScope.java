// Stand-in for a kotlinx.coroutines CoroutineScope: work posted on the main Handler, dropped once cancelled.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;

public class TaskScope implements ScopeRef, ComposerRef.Observer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Runnable> onCancel = new ArrayList<>();
    private boolean active = true;

    /**
     * The context is ignored: work always goes to the main looper's Handler, whatever dispatcher a
     * real CoroutineScope would take from it.
     */
    public TaskScope(TaskContext context) {}

    @Override
    public void post(Runnable r, long delayMillis) {
        if (!active) return;
        handler.postAtTime(() -> { if (active) r.run(); }, this, SystemClock.uptimeMillis() + Math.max(0, delayMillis));
    }

    @Override
    public boolean isActive() { return active; }

    @Override
    public void cancel() {
        if (!active) return;
        active = false;
        handler.removeCallbacksAndMessages(this);
        for (Runnable r : new ArrayList<>(onCancel)) r.run();
        onCancel.clear();
    }

    @Override
    public void onCancel(Runnable r) {
        if (active) onCancel.add(r); else r.run();
    }

    @Override
    public void onRemembered() {}

    @Override
    public void onForgotten() { cancel(); }
}
