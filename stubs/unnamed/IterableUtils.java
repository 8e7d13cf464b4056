// Stand-in for kotlin.collections collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        // The default of 10 is fixed here; Kotlin's version takes it as an argument.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
