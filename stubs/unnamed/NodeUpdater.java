// Stand-in for Compose's Updater: applies node properties to the node the composer has open.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(NodeSetter setter, ComposerRef composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** Stamps the open node with the composer's current compound key hash. */
    public static void updateKeyHash(ComposerRef composer) {
        composer.currentNode().keyHash = Long.hashCode(composer.compoundKeyHash);
    }
}
