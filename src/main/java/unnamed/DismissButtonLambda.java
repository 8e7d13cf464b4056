/*
 * Emits a Cancel button whose click sets dialogVisible to false through a DismissLambda, the same
 * action as the dialog's dismiss request, so the solves stay untouched.
 */
package unnamed;

// The dialog's dismiss button: hides it, keeping the solves.
public final class DismissButtonLambda implements BinaryFunction {
    private final MutableStateRef dialogVisible;

    public DismissButtonLambda(MutableStateRef dialogVisible, byte kind) {
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerRef) composer).emit("Button", "Cancel", new DismissLambda(dialogVisible, (byte) 4), EmptyModifier.INSTANCE);
        return UnitResult.INSTANCE;
    }
}
