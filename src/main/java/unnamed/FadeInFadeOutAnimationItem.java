/*
 * Pairs a content key with a transition lambda as a value object: equality compares keys by value
 * and transitions by identity, and the hash combines both.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ComposableLambdaType transition;

    public FadeInFadeOutAnimationItem(ContentKey key, ComposableLambdaType transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem other = (FadeInFadeOutAnimationItem) obj;
        return ComposeUtils.areEqual(this.key, other.key) && this.transition == other.transition;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        // A null key counts as 0, so an item with key null and transition t hashes to
        // t.hashCode().
        return this.transition.hashCode() + ((key == null ? 0 : key.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
