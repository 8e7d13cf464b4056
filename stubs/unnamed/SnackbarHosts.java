// Stand-in for Material 3's SnackbarHost(hostState, modifier, snackbar): shows the current message.
package unnamed;

public final class SnackbarHosts {
    private SnackbarHosts() {}

    // Emits a "SnackbarHost" node; while a message is shown, the snackbar (3-arg: message, composer, changed) composes it.
    public static void host(SnackbarHostStateRef hostState, UiModifier modifier, KeyedComposableLambda snackbar,
            ComposerRef composer, int changed) {
        composer.beginNode("SnackbarHost", EmptyModifier.INSTANCE); // default modifier
        String message = hostState.currentMessage();
        composer.startReplaceGroup(message == null ? 0 : message.hashCode()); // a new message starts fresh slots
        if (message != null) snackbar.invoke(message, composer, 0);
        composer.end(false);
        composer.end(true);
    }
}
