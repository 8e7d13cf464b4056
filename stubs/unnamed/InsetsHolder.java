// Stand-in for Compose's WindowInsetsHolder: the window's current IME insets as state, plus the IME animation source/target.
package unnamed;

import android.view.WindowInsets;

public final class InsetsHolder {
    public final boolean consumesInsets;
    public final ValueSlot imeSource = new ValueSlot();
    public final ValueSlot imeTarget = new ValueSlot();
    public final ValueSlot ime = new ValueSlot();

    public InsetsHolder(boolean consumesInsets) {
        this.consumesInsets = consumesInsets;
    }

    public static void update(InsetsHolder holder, InsetsSnapshot insets) {
        holder.ime.setValue(InsetsConverter.toValueInsets(insets.impl.insetsOf(WindowInsets.Type.ime())));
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
