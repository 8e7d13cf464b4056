// Stand-in for the Compose runtime's Composer: groups with remembered slots, node building, composition locals.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Observer has no onAbandoned hook, which Compose's RememberObserver also calls for values that
 * were never remembered.
 */
public class ComposerRef extends CompositionContextRef {
    /** Remembered values with these hooks are told when they enter and leave the slot table. */
    public interface Observer { void onRemembered(); void onForgotten(); }

    static ComposerRef current;

    public long compoundKeyHash;
    /**
     * Never set to false here, although Compose's inserting is true only while new content is
     * being written.
     */
    public boolean inserting = true;
    public EffectContext effectContext = new EffectContext();
    public final HostView host;
    private Group oldRoot = new Group(0);
    private LayoutTreeNode root = new LayoutTreeNode("Root");
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutTreeNode> nodes = new ArrayList<>();
    private LocalsMap locals = new LocalsMap(Collections.emptyMap());

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Object> keys = new ArrayList<>(); // values compared by changed*(), kept apart from remembered slots
        final ArrayList<Group> children = new ArrayList<>();
        Group(int key) { this.key = key; }
    }

    private static final class Frame {
        final Group group, old;
        final long hash;
        final boolean node;
        RecomposeScopeRef scope;
        int slot, key;
        Frame(Group group, Group old, long hash, boolean node) { this.group = group; this.old = old; this.hash = hash; this.node = node; }
    }

    public ComposerRef(HostView host) { this.host = host; }

    public LayoutTreeNode root() { return root; }

    /** One pass over the whole tree from the root; then starts what became remembered, stops what was forgotten. */
    public void compose(BinaryFunction content) {
        ComposerRef outer = current;
        current = this;
        Group newRoot = new Group(0);
        root = new LayoutTreeNode("Root");
        frames.clear();
        nodes.clear();
        nodes.add(root);
        compoundKeyHash = 0;
        frames.add(new Frame(newRoot, oldRoot, 0, false));
        try {
            content.invoke(this, 0);
            if (frames.size() != 1) throw new IllegalStateException("unbalanced groups: " + (frames.size() - 1) + " left open");
        } finally {
            current = outer;
        }
        Set<Object> before = observers(oldRoot, Collections.newSetFromMap(new IdentityHashMap<>()));
        Set<Object> after = observers(newRoot, Collections.newSetFromMap(new IdentityHashMap<>()));
        oldRoot = newRoot;
        for (Object o : before) if (!after.contains(o)) ((Observer) o).onForgotten();
        for (Object o : after) if (!before.contains(o)) ((Observer) o).onRemembered();
    }

    /** Forgets everything remembered (the host went away). */
    public void dispose() {
        Set<Object> before = observers(oldRoot, Collections.newSetFromMap(new IdentityHashMap<>()));
        oldRoot = new Group(0);
        for (Object o : before) ((Observer) o).onForgotten();
    }

    private static Set<Object> observers(Group g, Set<Object> out) {
        for (Object o : g.slots) if (o instanceof Observer) out.add(o);
        for (Group c : g.children) observers(c, out);
        return out;
    }

    void invalidate() { if (host != null) host.scheduleRecompose(); }

    private Frame top() { return frames.get(frames.size() - 1); }

    // The old group is the one with the same key at the same rank among siblings of that key.
    private void push(int key, boolean node) {
        Frame parent = top();
        int rank = 0;
        for (Group g : parent.group.children) if (g.key == key) rank++;
        Group old = null;
        if (parent.old != null) {
            for (Group g : parent.old.children) if (g.key == key && rank-- == 0) { old = g; break; }
        }
        Group group = new Group(key);
        parent.group.children.add(group);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        frames.add(new Frame(group, old, compoundKeyHash, node));
    }

    private Frame pop() {
        if (frames.size() <= 1) throw new IllegalStateException("end() without a matching start");
        Frame f = frames.remove(frames.size() - 1);
        if (f.node) nodes.remove(nodes.size() - 1);
        compoundKeyHash = top().hash;
        return f;
    }

    public void startRestartGroup(int key) { push(key, false); top().scope = new RecomposeScopeRef(); }
    /**
     * Always returns the frame's scope, whereas Compose gives null when nothing read in the group
     * can invalidate it.
     */
    public RecomposeScopeRef endRestartGroup() { return pop().scope; }
    public void startReplaceGroup(int key) { push(key, false); }
    public void startDefaults() { push(-127, false); }
    public void endDefaults() { pop(); }
    /**
     * Always true, so default arguments are recomputed on each pass; Compose reuses them while
     * they stay valid.
     */
    public boolean defaultsInvalid() { return true; }
    public void end(boolean isNode) { pop(); }
    /**
     * Always true, so bodies run even with unchanged arguments, which Compose would skip.
     */
    public boolean shouldExecute(int forceBit, boolean anyChanged) { return true; }

    /** Keeps the rest of the group's remembered state as it was on the last pass. */
    public void skipToGroupEnd() {
        Frame f = top();
        if (f.old == null) return;
        for (int i = f.slot; i < f.old.slots.size(); i++) f.group.slots.add(f.old.slots.get(i));
        f.slot = f.old.slots.size();
        for (int i = f.key; i < f.old.keys.size(); i++) f.group.keys.add(f.old.keys.get(i));
        f.key = f.old.keys.size();
        f.group.children.addAll(f.old.children);
    }

    public Object rememberedValue() {
        Frame f = top();
        int i = f.slot++;
        Object v = f.old != null && i < f.old.slots.size() ? f.old.slots.get(i) : ComposerConstants.EMPTY;
        f.group.slots.add(v);
        return v;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        f.group.slots.set(f.slot - 1, value);
    }

    // Generated code may skip a changed() call when the caller already knows the answer, so compared values
    // have their own sequence: a skipped comparison cannot shift the remembered values.
    private boolean changedSlot(Object value, boolean identity) {
        Frame f = top();
        int i = f.key++;
        Object old = f.old != null && i < f.old.keys.size() ? f.old.keys.get(i) : ComposerConstants.EMPTY;
        f.group.keys.add(value);
        return old == ComposerConstants.EMPTY || (identity ? old != value : !Objects.equals(old, value));
    }

    public boolean changed(Object value) { return changedSlot(value, false); }
    public boolean changedInstance(Object value) { return changedSlot(value, true); }
    public boolean changedInt(int value) { return changedSlot(value, false); }
    public boolean changedFloat(float value) { return changedSlot(value, false); }
    public boolean changedBoolean(boolean value) { return changedSlot(value, false); }

    // Nodes: opening a node also opens a group, so what its content remembers is kept per node.
    public void startReusableNode() { push(125, true); nodes.add(null); }

    public void createNode() {
        LayoutTreeNode n = new LayoutTreeNode("Layout");
        LayoutTreeNode parent = nodes.get(nodes.size() - 2);
        n.parent = parent;
        parent.children.add(n);
        nodes.set(nodes.size() - 1, n);
    }

    /**
     * Builds a fresh node each time, while Compose's useNode reuses the node already in the tree.
     */
    public void useNode() { createNode(); }

    LayoutTreeNode currentNode() { return nodes.get(nodes.size() - 1); }

    public LayoutTreeNode beginNode(String kind, UiModifier modifier) {
        push(kind.hashCode(), true);
        nodes.add(null);
        createNode();
        LayoutTreeNode n = currentNode();
        n.kind = kind;
        n.modifier = modifier;
        n.locals = locals;
        n.keyHash = Long.hashCode(compoundKeyHash);
        return n;
    }

    public LayoutTreeNode emit(String kind, String text, Action0 onClick, UiModifier modifier) {
        LayoutTreeNode n = beginNode(kind, modifier);
        n.text = text;
        n.onClick = onClick;
        end(true);
        return n;
    }

    public void provide(CompositionLocalRef local, Object value, Runnable content) {
        LocalsMap outer = locals;
        Map<CompositionLocalRef, Object> m = new HashMap<>(outer.values);
        m.put(local, value);
        locals = new LocalsMap(m);
        try {
            content.run();
        } finally {
            locals = outer;
        }
    }

    public Object consume(CompositionLocalRef local) {
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue;
    }

    public LocalsMap currentLocals() { return locals; }
}
