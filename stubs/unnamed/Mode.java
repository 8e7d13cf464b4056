// Stand-in for an enum switched on by ModeSwitchMap (only ordinal 2 has a case).
package unnamed;

public enum Mode {
    MODE_0, MODE_1, MODE_2
}
