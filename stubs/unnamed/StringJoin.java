// Stand-in for Kotlin's string-template concatenation helpers.
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
