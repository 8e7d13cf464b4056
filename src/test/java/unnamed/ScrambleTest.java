package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrambleTest {
    static final String SOLVED = "WWWWWWWWW" + "YYYYYYYYY" + "OOOOOOOOO" + "RRRRRRRRR" + "GGGGGGGGG" + "BBBBBBBBB";

    // applyScramble's faces as letters in CubeFace order (U D L R F B), each side in net reading order
    static String net(String scramble) {
        List faces = ComposeUtils.applyScramble(scramble);
        StringBuilder out = new StringBuilder();
        for (CubeFace side : CubeFace.values()) for (Object f : LayoutHelpers.filterByFace(faces, side)) out.append("WYORGB".charAt(((CubeFace) f).ordinal()));
        return out.toString();
    }

    @Test
    public void parserAndCubeModel() {
        assertEquals(List.of(CubeMove.R, CubeMove.U_PRIME, CubeMove.F2), ScrambleParser.parse(" R U'  F2").moves);
        for (String bad : new String[] {"X Y", "R2'", "U3"}) assertNull(bad, ScrambleParser.parse(bad));
        assertEquals(SOLVED, net("R R'"));
        assertEquals(SOLVED, net("F2 F2"));
        // U clockwise seen from above: top rows go F to L, R to F, B to R, L to B
        assertEquals("WWWWWWWWW" + "YYYYYYYYY" + "GGGOOOOOO" + "BBBRRRRRR" + "RRRGGGGGG" + "OOOBBBBBB", net("U"));
    }

    @Test
    public void viewModelScramblesAreTwentyTurnsNoFaceTwice() {
        TimerViewModel vm = new TimerViewModel();
        for (int i = 0; i < 50; i++) {
            List moves = ScrambleParser.parse(vm.newScramble()).moves;
            assertEquals(20, moves.size());
            for (int m = 1; m < 20; m++) assertNotSame(((CubeMove) moves.get(m - 1)).face, ((CubeMove) moves.get(m)).face);
        }
    }

    @Test
    public void screenShowsNetOfScramble() {
        Screen s = new Screen();
        LayoutTreeNode timer = s.kind("Timer");
        assertTrue(Screen.texts(timer).contains(s.state().scramble));
        s.activity.viewModel.uiState.setValue(s.state().withScramble("R"));
        s.idle();
        // net order on screen: U, then L F R B, then D
        assertEquals("WWGWWGWWG" + "OOOOOOOOO" + "GGYGGYGGY" + "RRRRRRRRR" + "WBBWBBWBB" + "YYBYYBYYB", Screen.stickers(s.kind("Timer")));
        s.activity.viewModel.uiState.setValue(s.state().withScramble("X Y"));
        s.idle();
        assertEquals("WWWWWWWWW" + "OOOOOOOOO" + "GGGGGGGGG" + "RRRRRRRRR" + "BBBBBBBBB" + "YYYYYYYYY", Screen.stickers(s.kind("Timer")));
    }
}
