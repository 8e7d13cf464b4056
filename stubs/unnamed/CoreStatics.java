// Stand-in for ProfileVersion/ProfileTranscoder constants, FocusTraversal's activeChild and Modifier materialization: shared statics.
package unnamed;

public final class CoreStatics {
    public static final byte[] PROFILE_VERSION_SECTIONED = tag('0', '1', '5');
    public static final byte[] PROFILE_VERSION_COMPRESSED = tag('0', '1', '0');
    public static final byte[] PROFILE_VERSION_COMPRESSED_INTERLEAVED = tag('0', '0', '9');
    public static final byte[] PROFILE_VERSION_WITH_METHOD_DATA = tag('0', '0', '5');
    public static final byte[] PROFILE_VERSION_LEGACY = tag('0', '0', '1');
    public static final byte[] METADATA_VERSION_V1 = tag('0', '0', '1');
    public static final byte[] METADATA_VERSION_V2 = tag('0', '0', '2');

    private CoreStatics() {
    }

    private static byte[] tag(char a, char b, char c) {
        return new byte[] {(byte) a, (byte) b, (byte) c, 0};
    }

    public static UiModifier materializeModifier(ComposerRef composer, UiModifier modifier) {
        // Returns the modifier as given; Compose's materialize expands composed elements with the
        // composer.
        return modifier;
    }

    // The first direct focus-target child (not below another focus target) that is not Inactive.
    public static FocusTarget activeChild(FocusTarget target) {
        return target.node.attached ? activeIn(target.node.child, target.node.layoutNode) : null;
    }

    private static FocusTarget activeIn(ModifierNodeBase n, LayoutTreeNode layoutNode) {
        for (; n != null; n = n.child) {
            if ((n.kindSet & 0x400) != 0) {
                return activeAmong(n);
            }
        }
        if (layoutNode != null) {
            for (LayoutTreeNode c : layoutNode.children) {
                FocusTarget f = c.nodes == null ? null : activeIn(c.nodes.head, c);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static FocusTarget activeAmong(ModifierNodeBase n) {
        if (n instanceof FocusTarget) {
            return ((FocusTarget) n).focusState != FocusStateValue.Inactive ? (FocusTarget) n : null;
        }
        if (n instanceof DelegatingNodeRef) {
            for (ModifierNodeBase d = ((DelegatingNodeRef) n).delegate; d != null; d = d.child) {
                FocusTarget f = (d.kindSet & 0x400) != 0 ? activeAmong(d) : null;
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
