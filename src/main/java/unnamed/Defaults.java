/*
 * Holds one shared ZeroSpec constant, built from the byte value 17.
 */
package unnamed;

public final class Defaults {
    public static final ZeroSpec DEFAULT_SPEC = new ZeroSpec((byte) 17);
}
