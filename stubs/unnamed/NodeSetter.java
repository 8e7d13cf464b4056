// Stand-in for ComposeUiNode's property setters (SetMeasurePolicy, SetModifier, ...): apply a value to a node.
package unnamed;

public interface NodeSetter {
    void apply(LayoutTreeNode node, Object value);
}
