package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearTest {
    static void tap(Screen s, LayoutTreeNode in, String button) {
        for (LayoutTreeNode b : in.findAll("Button")) {
            if (button.equals(b.text) || b.children.size() == 1 && button.equals(b.children.get(0).text)) {
                b.click();
                s.idle();
                return;
            }
        }
        fail(button + " in\n" + in);
    }

    @Test
    public void dismissKeepsConfirmClearsWithSnackbar() {
        Screen s = new Screen();
        s.solve(300);
        s.solve(400);
        s.click("History");
        s.click("Clear solves");
        LayoutTreeNode dialog = s.kind("AlertDialog");
        assertNotNull(dialog);
        assertEquals(java.util.List.of("Clear all solves?", "Every recorded time will be deleted."), Screen.texts(dialog));
        tap(s, dialog, "Cancel");
        assertNull(s.kind("AlertDialog"));
        assertEquals(2, s.state().solves.size());
        s.click("Clear solves");
        tap(s, s.kind("AlertDialog"), "Clear");
        assertNull(s.kind("AlertDialog"));
        assertEquals(0, s.state().solves.size());
        assertNull(s.root().find("#1"));
        assertEquals("Cleared 2 solves", s.kind("Snackbar").find("Cleared").text);
        assertNull(s.state().message);
    }
}
