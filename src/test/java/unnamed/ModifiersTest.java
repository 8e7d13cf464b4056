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
        PaddingElement p = (PaddingElement) ComposeUtils.paddingDefault(NONE, 1f, 2f, 3f, 4f, 5);
        assertArrayEquals(new float[]{0f, 2f, 0f, 4f}, new float[]{p.start, p.top, p.end, p.bottom}, 0f);
        assertEquals("padding(0.0,0.0,0.0,8.0)", ComposeUtils.paddingOf(NONE, ComposeUtils.bottomPadding(8f)).toString());
    }

    @Test
    public void sizesOffsetAndTag() {
        assertEquals("size(20.0x20.0)", ComposeUtils.size(NONE, 20f).toString());
        SizeConstraintElement packed = (SizeConstraintElement) ComposeUtils.sizeFromPacked(NONE, 0x42C8000042480000L);
        assertEquals("size(100.0x50.0)", packed.toString());
        SizeConstraintElement w = (SizeConstraintElement) ComposeUtils.width(12f);
        assertEquals(12f, w.minWidth, 0f);
        assertEquals(12f, w.maxWidth, 0f);
        assertTrue(Float.isNaN(w.minHeight) && Float.isNaN(w.maxHeight));
        SizeConstraintElement in = (SizeConstraintElement) ComposeUtils.widthIn(NONE);
        assertEquals(280f, in.minWidth, 0f);
        assertEquals(560f, in.maxWidth, 0f);
        assertTrue(Float.isNaN(in.minHeight));
        assertEquals("offset(3.0,-4.0)", ComposeUtils.offset(3f, -4f).toString());
        assertEquals("testTag(timer)", ComposeUtils.tagModifier("timer").toString());
        assertEquals("fillMaxWidth(1.0)", ComposeUtils.FILL_WIDTH.toString());
        assertEquals(FillDirection.Vertical, ComposeUtils.FILL_HEIGHT.direction);
        assertEquals(FillDirection.Both, ComposeUtils.FILL_SIZE.direction);
    }

    @Test
    public void thenChainsElementsInOrder() {
        UiModifier chain = ComposeUtils.size(ComposeUtils.paddingAll(ComposeUtils.tagModifier("a"), 1f), 2f);
        assertEquals("[testTag(a), padding(1.0,1.0,1.0,1.0), size(2.0x2.0)]", chain.toString());
        assertEquals(3, chain.elements().size());
        assertEquals(1f, chain.find(PaddingElement.class).top, 0f);
        // The empty modifier is the identity on both sides.
        assertTrue(ComposeUtils.paddingAll(NONE, 1f) instanceof PaddingElement);
        assertSame(chain, chain.then(NONE));
    }

    @Test
    public void cornerSizes() {
        // Fifty percent of the shorter side (40 px) on every corner.
        assertArrayEquals(new float[]{20f, 20f, 20f, 20f}, CornerSizes.FULLY_ROUNDED.radiiPx(100f, 40f, 2f), 0f);
        assertEquals("RoundedCornerShape(50.0%)", CornerSizes.FULLY_ROUNDED.toString());
        // 4 dp at density 2, capped at half the shorter side for 30 dp.
        assertArrayEquals(new float[]{8f, 8f, 8f, 8f}, CornerSizes.createCornerSize(4f).radiiPx(100f, 40f, 2f), 0f);
        assertEquals(20f, CornerSizes.createCornerSize(30f).radiiPx(100f, 40f, 1f)[2], 0f);
    }
}
