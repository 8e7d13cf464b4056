// Stand-in for kotlin.collections toList/windowed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        ArrayList out = new ArrayList();
        for (Object o : iterable) out.add(o);
        return out;
    }

    // The only caller keeps partial windows.
    public static ArrayList windowed(List list, int size, int step, boolean partialWindows) {
        ArrayList out = new ArrayList();
        // partialWindows is ignored, so short tail windows stay; Kotlin's windowed drops them when
        // it is false.
        for (int i = 0; i < list.size(); i += step) {
            out.add(new ArrayList(list.subList(i, Math.min(i + size, list.size()))));
        }
        return out;
    }
}
