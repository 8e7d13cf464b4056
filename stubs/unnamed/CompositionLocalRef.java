// Stand-in for Compose's CompositionLocal: a key whose value is provided down the tree.
package unnamed;

public class CompositionLocalRef {
    public final Object defaultValue;

    public CompositionLocalRef(Object defaultValue) { this.defaultValue = defaultValue; }
}
