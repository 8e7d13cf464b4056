// Stand-in for the dispose hook of a disposable saveable-state registry.
package unnamed;

public class RegistryHolder {
    public final Runnable onDispose;

    public RegistryHolder(Runnable onDispose) {
        this.onDispose = onDispose;
    }
}
