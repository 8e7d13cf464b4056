// Stand-in for Compose UI's LayoutNode: one node of the composed screen tree (kind, text, click action, modifier).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutTreeNode implements LayoutNodeRef {
    public NodeChainRef nodes;
    public LayoutTreeNode parent;
    public final ArrayList<LayoutTreeNode> children = new ArrayList<>();
    public String kind;
    public String text;
    public Action0 onClick;
    public UiModifier modifier;
    public Object measurePolicy;
    public LocalsMap locals;
    public int keyHash;

    public LayoutTreeNode(String kind) { this.kind = kind; }

    public LayoutTreeNode parentNode() { return parent; }

    /** First node of this subtree (pre-order) whose text contains the given text. */
    public LayoutTreeNode find(String text) {
        if (this.text != null && this.text.contains(text)) return this;
        for (LayoutTreeNode c : children) {
            LayoutTreeNode f = c.find(text);
            if (f != null) return f;
        }
        return null;
    }

    public List<LayoutTreeNode> findAll(String kind) {
        List<LayoutTreeNode> out = new ArrayList<>();
        collect(kind, out);
        return out;
    }

    private void collect(String kind, List<LayoutTreeNode> out) {
        if (kind.equals(this.kind)) out.add(this);
        for (LayoutTreeNode c : children) c.collect(kind, out);
    }

    /** Taps the node: runs its click action; a node without one passes the tap to its nearest clickable ancestor. */
    public void click() {
        for (LayoutTreeNode n = this; n != null; n = n.parent) {
            if (n.onClick != null) { n.onClick.invoke(); return; }
        }
        throw new IllegalStateException("not clickable: " + kind);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        sb.append("  ".repeat(depth)).append(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (onClick != null) sb.append(" [clickable]");
        String m = modifier == null ? "" : modifier.toString();
        if (!m.isEmpty() && !m.equals("Modifier")) sb.append(' ').append(m);
        sb.append('\n');
        for (LayoutTreeNode c : children) c.print(sb, depth + 1);
    }
}
