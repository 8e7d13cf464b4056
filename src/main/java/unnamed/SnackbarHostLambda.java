/*
 * Both uses run snackbarHost again with the same host state; the one-argument constructor stores
 * flags 0, so the call receives 1, while a restart passes its saved flags with bit 0 set.
 */
package unnamed;

// The scaffold's snackbar slot or, built with `changed`, snackbarHost's restart block.
public final class SnackbarHostLambda implements BinaryFunction {
    private final SnackbarHostStateRef hostState;
    private final int changed;

    public SnackbarHostLambda(SnackbarHostStateRef hostState) {
        this(hostState, 0);
    }

    public SnackbarHostLambda(SnackbarHostStateRef hostState, int changed) {
        this.hostState = hostState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.snackbarHost(hostState, (ComposerRef) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
