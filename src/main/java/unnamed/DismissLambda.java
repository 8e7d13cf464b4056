/*
 * Only writes false into the shared dialogVisible state, so running it twice or on a hidden dialog
 * changes nothing.
 */
package unnamed;

// The dialog's dismiss request: hides it.
public final class DismissLambda implements Action0 {
    private final MutableStateRef dialogVisible;

    public DismissLambda(MutableStateRef dialogVisible, byte kind) {
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        return UnitResult.INSTANCE;
    }
}
