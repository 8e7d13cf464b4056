/*
 * Robolectric tests of the timer screen. One test checks how formatMillis writes times under and
 * over a minute. The other clicks Start on a Screen, idles 1500 ms and clicks Stop. It then checks
 * the live timer text, the single recorded solve with its time and its scramble, the fresh
 * scramble that replaces it, and that nothing is left on the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    @Test
    public void timeFormat() {
        assertEquals("59.99", TimeFormat.formatMillis(59999)); // hundredths truncated
        assertEquals("1:05.43", TimeFormat.formatMillis(65430));
    }

    @Test
    public void tapStartsTimeRunsTapStopsAndRecords() {
        Screen s = new Screen();
        String scramble = s.state().scramble;
        s.click("Start");
        assertTrue(s.state().phase instanceof RunningPhase);
        s.idleFor(1500);
        double shown = Double.parseDouble(Screen.texts(s.kind("Timer")).get(0));
        // The range accepts a reading up to 40 ms behind the 1500 ms idled, while after Stop the
        // text must read exactly 1.50.
        assertTrue("shown " + shown, shown >= 1.46 && shown <= 1.50);
        s.click("Stop");
        assertFalse(s.state().phase instanceof RunningPhase);
        assertEquals(1, s.state().solves.size());
        // The recorded time may differ from the idled 1500 ms by up to 20 ms either way.
        assertEquals(1500, s.state().solves.get(0).millis, 20);
        assertEquals(scramble, s.state().solves.get(0).scramble);
        assertNotEquals(scramble, s.state().scramble);
        // the tick effect stopped with its key: nothing is left on the main looper
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        assertEquals("1.50", Screen.texts(s.kind("Timer")).get(0));
        assertTrue(Screen.texts(s.kind("Timer")).contains(s.state().scramble));
    }
}
