/*
 * Checks SolveStats averages directly and through the Statistics screen, and the size of the
 * coloured box under a tight height.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    @Test
    public void averagesDropBestAndWorst() {
        // The mean is (1000+2000+3000+4000)/4 = 2500; with fewer than five solves there is no ao5
        // and no best ao5.
        SolveStats four = new SolveStats(List.of(1000L, 2000L, 3000L, 4000L));
        assertEquals(Long.valueOf(2500), four.mean);
        assertNull(four.ao5);
        assertNull(four.bestAo5);
        List<Long> times = new ArrayList<>();
        for (long t = 1; t <= 12; t++) times.add(t * 1000);
        times.set(0, 50000L); // one slow solve first
        SolveStats twelve = new SolveStats(times);
        assertEquals(Long.valueOf(7500), twelve.ao12); // drops 2000 and 50000
        assertEquals(Long.valueOf(10000), twelve.ao5); // last five, less 8000 and 12000
        // The first window, 50000, 2000, 3000, 4000 and 5000, drops 2000 and 50000, leaving
        // (3000+4000+5000)/3 = 4000.
        assertEquals(Long.valueOf(4000), twelve.bestAo5);
        assertEquals(Long.valueOf(2000), twelve.best);
        assertEquals(Long.valueOf(50000), twelve.worst);
    }

    @Test
    public void columnAndTimeRowThroughTheScreen() {
        Screen s = new Screen();
        // Each solve is timed by advancing the looper clock, in this order.
        for (long t : new long[] {10000, 12000, 11000, 13000, 9000}) s.solve(t);
        s.click("Statistics");
        LayoutTreeNode stats = s.kind("Statistics");
        // ao5 drops 9.00 and 13.00, giving (10+12+11)/3 = 11.00; ao12 shows "—" after only five
        // solves; the last row lists the times in solve order.
        assertEquals(List.of("Best", "Worst", "Mean", "9.00", "13.00", "11.00", "ao5", "ao12", "Solves", "11.00", "—", "5",
                "Best ao5", "Best ao12", "11.00", "—", "10.00", "12.00", "11.00", "13.00", "9.00"), Screen.texts(stats));
        StringBuilder boxes = new StringBuilder();
        for (LayoutTreeNode box : stats.findAll("Box")) {
            assertTrue(box.modifier.toString().contains("size(20.0x20.0)"));
            boxes.append(box.modifier.toString().contains("FF43A047") ? 'G' : 'R');
        }
        // With the mean at 11.00, the solves 10, 11 and 9 come out green and 12 and 13 red.
        assertEquals("GRGRG", boxes.toString());
    }

    @Test
    public void sizedBoxShrinksWhenHeightIsTight() {
        // Each pair holds a maximum height and the expected box side: 248 gives 20 and 128 gives
        // 10.
        for (int[] c : new int[][] {{248, 20}, {128, 10}}) {
            HostView host = new HostView(RuntimeEnvironment.getApplication());
            // Constraints pack an infinite width with a maximum height of c[0], and px -> px
            // leaves pixel values unscaled.
            host.setContent((composer, changed) -> new RenderLambda(new ContentHolder(UiHelpers.colorFromArgb(0xFF0000FF)), (byte) 4)
                    .invoke(new ConstraintsScope(px -> px, ConstraintsUtil.pack(ConstraintsUtil.INFINITY, c[0])), composer, 0));
            String box = host.root().findAll("Box").get(0).modifier.toString();
            assertTrue(box, box.contains("background(#FF0000FF)") && box.contains("size(" + c[1] + ".0x" + c[1] + ".0)"));
        }
    }
}
