/*
 * Checks equality, hashing and string form for three key types, each of which must match on every
 * field it holds. FadeInFadeOutAnimationItem and ImageVectorEntry combine hashes as the first
 * field's hash times 31 plus the second's. IndexedKey instead adds its index times 31 to its
 * enclosing key's hash.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class KeysTest {
    @Test
    public void fadeItemComparesKeyByValueAndTransitionByIdentity() {
        ComposableLambdaType transition = new ComposableLambdaType() { };
        FadeInFadeOutAnimationItem item = new FadeInFadeOutAnimationItem(new ContentKey("a"), transition);
        FadeInFadeOutAnimationItem same = new FadeInFadeOutAnimationItem(new ContentKey("a"), transition);
        assertEquals(item, same);
        // The key's hash is multiplied by 31 and added to the transition's hash, and a null key
        // adds 0, leaving only the transition's hash.
        assertEquals(transition.hashCode() + new ContentKey("a").hashCode() * 31, item.hashCode());
        assertNotEquals(item, new FadeInFadeOutAnimationItem(new ContentKey("b"), transition));
        // Two anonymous transition instances are never equal, so the transition compares by
        // identity while the key compares by value.
        assertNotEquals(item, new FadeInFadeOutAnimationItem(new ContentKey("a"), new ComposableLambdaType() { }));
        FadeInFadeOutAnimationItem nullKey = new FadeInFadeOutAnimationItem(null, transition);
        assertEquals(nullKey, new FadeInFadeOutAnimationItem(null, transition));
        assertEquals(transition.hashCode(), nullKey.hashCode());
        assertEquals("FadeInFadeOutAnimationItem(key=ContentKey(a), transition=" + transition + ")", item.toString());
    }

    @Test
    public void imageVectorEntryNeedsBothFields() {
        VectorImage icon = new VectorImage("share", 24f, 24f);
        ImageVectorEntry entry = new ImageVectorEntry(icon, 3);
        assertEquals(entry, new ImageVectorEntry(new VectorImage("share", 24f, 24f), 3));
        // The entry hash is 3 plus 31 times the icon's hash, and a new icon with the same name and
        // size counts as equal.
        assertEquals(Integer.hashCode(3) + icon.hashCode() * 31, entry.hashCode());
        assertNotEquals(entry, new ImageVectorEntry(icon, 4));
        assertNotEquals(entry, new ImageVectorEntry(new VectorImage("close", 24f, 24f), 3));
        assertEquals("ImageVectorEntry(imageVector=" + icon + ", configFlags=3)", entry.toString());
    }

    @Test
    public void indexedKeyNeedsEnclosingKeyAndIndex() {
        IndexedKeyBase root = new IndexedKeyBase();
        IndexedKey key = new IndexedKey(new IndexedKey(root, 1), 2);
        assertEquals(key, new IndexedKey(new IndexedKey(root, 1), 2));
        // The inner key adds 1*31 to root's hash, and the outer key adds a further 2*31.
        assertEquals(root.hashCode() + 31 + 2 * 31, key.hashCode());
        assertNotEquals(key, new IndexedKey(new IndexedKey(root, 1), 3));
        // Keys built on distinct base instances differ, and no key equals a bare IndexedKeyBase.
        assertNotEquals(key, new IndexedKey(new IndexedKey(new IndexedKeyBase(), 1), 2));
        assertNotEquals(key, root);
    }
}
