// Stand-in for Compose's WindowInsetsHolder: the window's current insets as state, plus the IME animation source/target.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHolder {
    public final boolean consumesInsets;
    public final ValueSlot imeSource = new ValueSlot();
    public final ValueSlot imeTarget = new ValueSlot();
    public final ValueSlot ime = new ValueSlot();
    public final ValueSlot systemBars = new ValueSlot();
    public final ValueSlot navigationBars = new ValueSlot();
    public final ValueSlot statusBars = new ValueSlot();

    public InsetsHolder(boolean consumesInsets) {
        this.consumesInsets = consumesInsets;
    }

    public static void update(InsetsHolder holder, InsetsSnapshot insets) {
        InsetsSnapshot.Impl i = insets.impl;
        holder.ime.setValue(InsetsConverter.toValueInsets(i.insetsOf(WindowInsets.Type.ime())));
        holder.systemBars.setValue(InsetsConverter.toValueInsets(i.insetsOf(WindowInsets.Type.systemBars())));
        holder.navigationBars.setValue(InsetsConverter.toValueInsets(i.insetsOf(WindowInsets.Type.navigationBars())));
        holder.statusBars.setValue(InsetsConverter.toValueInsets(i.insetsOf(WindowInsets.Type.statusBars())));
    }

    // Makes view's insets and IME animations flow into this holder; returns the installed callback.
    public InsetsAnimationCallback attach(View view) {
        InsetsAnimationCallback callback = new InsetsAnimationCallback(this);
        view.setOnApplyWindowInsetsListener((v, w) -> callback.onApplyWindowInsets(v, new InsetsSnapshot(w)).insets);
        view.setWindowInsetsAnimationCallback(callback.toPlatform());
        view.addOnAttachStateChangeListener(callback);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        }
        return callback;
    }

    // A value read as state: writing a different value recomposes the compositions that read it.
    public static final class ValueSlot {
        private final PolicyState state = ComposeHelpers.createState(InsetsConverter.Values.ZERO);

        public void setValue(Object value) {
            state.setValue(value);
        }

        public Object getValue() {
            return state.getValue();
        }
    }
}
