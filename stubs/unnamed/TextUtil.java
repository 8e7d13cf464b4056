// Stand-in for string-template concatenation (twin of StringJoin).
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return StringJoin.concat(prefix, String.valueOf(value), suffix);
    }
}
