/*
 * Checks modifier builders through their string forms: the padding variants, size, width, offset
 * and test-tag builders, the fill constants, chaining and rounded corner shapes.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifiersTest {
    private static final UiModifier NONE = EmptyModifier.INSTANCE;

    @Test
    public void paddingFamily() {
        assertEquals("padding(3.0,3.0,3.0,3.0)", ComposeUtils.paddingAll(NONE, 3f).toString());
        assertEquals("padding(1.0,2.0,1.0,2.0)", ComposeUtils.paddingSymmetric(NONE, 1f, 2f).toString());
        assertEquals("padding(1.0,2.0,3.0,4.0)", ComposeUtils.padding(NONE, 1f, 2f, 3f, 4f).toString());
        // Mask 5 has bits 1 and 4 set, which send the first and third arguments, start and end, to
        // their default of 0, while top and bottom keep 2 and 4.
        assertEquals("padding(0.0,2.0,0.0,4.0)", ComposeUtils.paddingDefault(NONE, 1f, 2f, 3f, 4f, 5).toString());
        // A prebuilt padding value is applied as is, and bottomPadding(8) sets only the bottom
        // edge.
        assertEquals("padding(0.0,0.0,0.0,8.0)", ComposeUtils.paddingOf(NONE, ComposeUtils.bottomPadding(8f)).toString());
    }

    @Test
    public void sizesOffsetAndTag() {
        assertEquals("size(20.0x20.0)", ComposeUtils.size(NONE, 20f).toString());
        assertEquals("size(100.0x50.0)", ComposeUtils.sizeFromPacked(NONE, 0x42C8000042480000L).toString());
        assertEquals("width(12.0)", ComposeUtils.width(12f).toString());
        // With no bounds given, the width range is 280..560 and both height bounds are NaN.
        assertEquals("sizeIn(280.0..560.0xNaN..NaN)", ComposeUtils.widthIn(NONE).toString());
        assertEquals("offset(3.0,-4.0)", ComposeUtils.offset(3f, -4f).toString());
        assertEquals("testTag(timer)", ComposeUtils.tagModifier("timer").toString());
        // FILL_WIDTH uses fraction 1.0, while FILL_HEIGHT and FILL_SIZE carry the Vertical and
        // Both directions.
        assertEquals("fillMaxWidth(1.0)", ComposeUtils.FILL_WIDTH.toString());
        assertEquals(FillDirection.Vertical, ComposeUtils.FILL_HEIGHT.direction);
        assertEquals(FillDirection.Both, ComposeUtils.FILL_SIZE.direction);
    }

    @Test
    public void chainsAndCornerSizes() {
        UiModifier chain = ComposeUtils.size(ComposeUtils.paddingAll(ComposeUtils.tagModifier("a"), 1f), 2f);
        // Nested calls print as one flat list in call order, with the innermost, first-applied
        // modifier first.
        assertEquals("[testTag(a), padding(1.0,1.0,1.0,1.0), size(2.0x2.0)]", chain.toString());
        // FULLY_ROUNDED uses 50% on every corner, while createCornerSize gives the same fixed dp
        // size on all four.
        assertEquals("RoundedCornerShape(50.0%,50.0%,50.0%,50.0%)", CornerSizes.FULLY_ROUNDED.toString());
        assertEquals("RoundedCornerShape(4.0.dp,4.0.dp,4.0.dp,4.0.dp)", CornerSizes.createCornerSize(4f).toString());
    }
}
