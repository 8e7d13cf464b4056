/*
 * Maps slot 2 of an array sized to Mode's constants to case 1; every other slot stays 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] iArr = new int[Mode.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = iArr;
    }
}
