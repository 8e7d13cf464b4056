/*
 * Launches MainActivity once per instance and keeps the main looper drained. The construction
 * drain and every click are followed by an idle, so recomposition is visible before the tree is
 * read. Queries go to the host view's LayoutTreeNode tree: find fails the test with a tree dump,
 * kind returns the first node of a kind or null, and texts and stickers flatten a subtree into
 * strings.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;

// Test driver: the launched MainActivity, its node tree, taps and the main looper.
final class Screen {
    /**
     * setup() takes the activity through create, start and resume before the tree is read.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    Screen() {
        // Drains posted work so the first composition is in the tree before any test looks at it.
        idle();
    }

    TimerUiState state() {
        return activity.viewModel.state();
    }

    LayoutTreeNode root() {
        return activity.hostView.root();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    LayoutTreeNode find(String text) {
        LayoutTreeNode n = root().find(text);
        // The failure message holds the whole tree, which shows why a text was not found.
        assertNotNull(text + " in\n" + root(), n);
        return n;
    }

    void click(String text) {
        find(text).click();
        // The tap's update runs on the main looper, so the tree changes only after this idle.
        idle();
    }

    // the single node of a kind (a section, a dialog), or null
    LayoutTreeNode kind(String kind) {
        List<LayoutTreeNode> all = root().findAll(kind);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * idleFor moves the looper clock by millis between the two taps, so the recorded time is
     * millis; 9000 shows as "9.00".
     */
    void solve(long millis) {
        click("Start");
        idleFor(millis);
        click("Stop");
    }

    static List<String> texts(LayoutTreeNode n) {
        List<String> out = new ArrayList<>();
        for (LayoutTreeNode t : n.findAll("Text")) out.add(t.text);
        return out;
    }

    // Sticker colours in tree order as face letters: W Y O R G B.
    static String stickers(LayoutTreeNode n) {
        StringBuilder out = new StringBuilder();
        Pattern p = Pattern.compile("background\\(#(\\w{8})\\)");
        for (LayoutTreeNode s : n.findAll("Spacer")) {
            Matcher m = p.matcher(String.valueOf(s.modifier));
            // Spacers without a background are skipped; a colour not in the list gives index -1,
            // and charAt throws.
            if (m.find()) out.append("WYORGB".charAt(List.of("FFFFFFFF", "FFFFEB3B", "FFFF8F00", "FFD32F2F", "FF43A047", "FF1976D2").indexOf(m.group(1))));
        }
        return out.toString();
    }
}
