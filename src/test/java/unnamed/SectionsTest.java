/*
 * Drives the header through Screen and checks which section is composed and which header item
 * reports Selected=true. It also checks the floating toggle, a Button holding the Start or Stop
 * text, which starts the timer from another section and brings the Timer section back.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    static boolean selected(LayoutTreeNode n) {
        // Selection is read from the modifier's text, so this depends on its toString format.
        return n.modifier.toString().contains("Selected=true");
    }

    @Test
    public void headerSwitchesSectionsAndToggleFollowsTimer() {
        Screen s = new Screen();
        assertNotNull(s.kind("Timer"));
        assertTrue(selected(s.find("Timer")));
        s.click("History");
        assertNull(s.kind("Timer"));
        assertNotNull(s.find("Clear solves"));
        assertTrue(selected(s.find("History")));
        assertFalse(selected(s.find("Timer")));
        s.click("Statistics");
        assertNotNull(s.kind("Statistics"));
        assertTrue(s.root().toString().contains("Best ao12"));
        // The label is a text node, and its parent is the toggle button itself.
        LayoutTreeNode toggle = s.find("Start").parent;
        assertEquals("Button", toggle.kind);
        assertFalse(selected(toggle));
        s.click("Start"); // starting brings the timer forward
        assertNotNull(s.kind("Timer"));
        toggle = s.find("Stop").parent;
        assertTrue(selected(toggle));
        // root().find is used instead of Screen.find so that a missing Start gives null instead of
        // failing.
        assertNull(s.root().find("Start"));
    }
}
