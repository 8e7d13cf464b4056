// Stand-in for Compose's CompositionContext (the parent of a composition, found through a view tag).
package unnamed;

public abstract class CompositionContextRef {
}
