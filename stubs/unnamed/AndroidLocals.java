// Stand-in for Compose UI's LocalContext and LocalConfiguration; HostView provides both at the root.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalRef CONFIGURATION = new CompositionLocalRef(null);
    public static final CompositionLocalRef CONTEXT = new CompositionLocalRef(null);

    private AndroidLocals() {}
}
