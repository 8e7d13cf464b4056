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

    public static ArrayList windowed(List list, int size, int step, boolean partialWindows) {
        if (size <= 0 || step <= 0) throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        ArrayList out = new ArrayList();
        for (int i = 0; i < list.size(); i += step) {
            int end = Math.min(i + size, list.size());
            if (end - i < size && !partialWindows) break;
            out.add(new ArrayList(list.subList(i, end)));
        }
        return out;
    }
}
