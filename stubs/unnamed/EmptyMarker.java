// Stand-in for the type of Compose's Composer.Empty sentinel.
package unnamed;

public final class EmptyMarker {
    @Override
    public String toString() { return "Empty"; }
}
