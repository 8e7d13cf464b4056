/*
 * Checks the CAM16 conversion against reference values, and checks that rebuilding a color from
 * its J, chroma and hue gives the same J*, a*, b* as converting its ARGB directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Cam16Test {
    @Test
    public void knownValues() {
        assertEquals(100f, ComposeUtils.cam16FromArgb(0xFFFFFFFF).j, 0.1f);
        // Black must give exactly zero lightness, so the tolerance here is zero, while white is
        // allowed 0.1.
        assertEquals(0f, ComposeUtils.cam16FromArgb(0xFF000000).j, 0f);
        // Reference CAM16 of sRGB red under the default viewing conditions: J 46.445, C 113.357, h 27.408.
        Cam16Color red = ComposeUtils.cam16FromArgb(0xFFFF0000);
        assertEquals(46.445f, red.j, 0.05f);
        assertEquals(113.357f, red.chroma, 0.1f);
        assertEquals(27.408f, red.hue, 0.05f);
    }

    @Test
    public void fromJchAgreesWithFromArgb() {
        // The round trip compares the derived J*, a*, b* coordinates within 1e-3 rather than
        // comparing hue directly.
        for (int argb : new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF6750A4, 0xFF808080, 0xFFFEF7FF}) {
            Cam16Color a = ComposeUtils.cam16FromArgb(argb);
            Cam16Color b = ComposeUtils.cam16FromJch(a.j, a.chroma, a.hue);
            assertEquals(a.jstar, b.jstar, 1e-3f);
            assertEquals(a.astar, b.astar, 1e-3f);
            assertEquals(a.bstar, b.bstar, 1e-3f);
        }
    }
}
