// Stand-in for Compose's TestTagElement: Modifier.testTag(tag).
package unnamed;

/**
 * Equality here is identity, unlike Compose's TestTagElement, which compares tags.
 */
public final class TagElement implements UiModifier {
    public final String tag;

    public TagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "testTag(" + tag + ")";
    }
}
