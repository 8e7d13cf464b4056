// Stand-in for Compose UI's ComposeView/AndroidComposeView: hosts a composition, recomposes on state writes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.danilolutz.cubetimer.R;
import java.lang.ref.WeakReference;

public class HostView extends ViewGroup {
    public final ComposerRef composer = new ComposerRef(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BinaryFunction content;
    private boolean pending;

    public HostView(Context context) {
        super(context);
        setTag(R.id.androidx_compose_ui_view_compose_view_context, new WeakReference<>(composer));
    }

    /** Sets the root composable (invoked as content.invoke(composer, 0)) and composes it now. */
    public void setContent(BinaryFunction content) {
        this.content = content;
        recompose();
    }

    public LayoutTreeNode root() { return composer.root(); }

    // State writes land here; several writes before the looper runs give one recomposition.
    void scheduleRecompose() {
        if (pending || content == null) return;
        pending = true;
        handler.post(() -> {
            pending = false;
            recompose();
        });
    }

    public void recompose() {
        if (content == null) return;
        composer.compose((c, changed) -> {
            composer.provide(AndroidLocals.CONTEXT, getContext(), () ->
                    composer.provide(AndroidLocals.CONFIGURATION, getResources().getConfiguration(), () -> content.invoke(c, changed)));
            return UnitResult.INSTANCE;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
