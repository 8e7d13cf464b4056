/*
 * Opens a recorded solve from History and checks the details sheet: it lists the time and the
 * scramble and draws 54 stickers. Share starts a chooser that wraps an ACTION_SEND intent whose
 * text holds both the time and the scramble. Close removes the sheet and clears the selected
 * solve.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Test
    public void chooseShareClose() {
        Screen s = new Screen();
        s.solve(1500);
        String scramble = s.state().solves.get(0).scramble;
        s.click("History");
        s.click("#1");
        LayoutTreeNode details = s.kind("SolveDetails");
        assertTrue(Screen.texts(details).containsAll(java.util.List.of("1.50", scramble)));
        assertEquals(54, Screen.stickers(details).length());
        s.click("Share");
        // The extra idle lets the share request run, after which the sharing flag must be back to
        // false.
        s.idle();
        assertFalse(s.state().sharing);
        Intent chooser = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("1.50") && text.contains(scramble));
        s.click("Close");
        assertNull(s.kind("SolveDetails"));
        assertNull(s.state().selectedSolve);
    }
}
