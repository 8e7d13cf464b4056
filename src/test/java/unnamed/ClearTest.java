/*
 * Drives the History screen's clear flow through the Screen harness. With no solves it shows a
 * snackbar instead of the dialog. Cancel and a tap on the scrim both leave the solves in place.
 * Confirming Clear empties the list, removes the rows and reports the count in a snackbar.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearTest {
    /**
     * Looks among the AlertDialog's Button nodes for one whose text matches exactly, clicks it and
     * idles so the resulting state change lands before returning; if none matches, the test fails
     * with the screen's whole tree in the message.
     */
    static void tap(Screen s, String button) {
        for (LayoutTreeNode b : s.kind("AlertDialog").findAll("Button")) {
            if (button.equals(b.text)) {
                b.click();
                s.idle();
                return;
            }
        }
        fail(button + " in\n" + s.root());
    }

    @Test
    public void dismissKeepsConfirmClearsWithSnackbar() {
        Screen s = new Screen();
        s.click("History");
        s.click("Clear solves"); // nothing to clear: a snackbar instead of the dialog
        assertNull(s.kind("AlertDialog"));
        assertNotNull(s.kind("Snackbar").find("No solves to clear"));
        s.solve(300);
        s.solve(400);
        s.click("History");
        s.click("Clear solves");
        assertEquals(List.of("Clear all solves?", "Every recorded time will be deleted."), Screen.texts(s.kind("AlertDialog")));
        tap(s, "Cancel");
        assertNull(s.kind("AlertDialog"));
        s.click("Clear solves");
        s.kind("Scrim").click(); // a tap outside the dialog: the dismiss request
        s.idle();
        assertNull(s.kind("AlertDialog"));
        assertEquals(2, s.state().solves.size());
        s.click("Clear solves");
        tap(s, "Clear");
        assertNull(s.kind("AlertDialog"));
        assertEquals(0, s.state().solves.size());
        assertNull(s.root().find("#1"));
        assertEquals("Cleared 2 solves", s.kind("Snackbar").find("Cleared").text);
        // The snackbar is already showing while the state's message field reads null.
        assertNull(s.state().message);
    }
}
