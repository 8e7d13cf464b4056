// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl: providers by key, saved values restored once each.
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ValueRegistryImpl implements ValueRegistry {
    private final Map<String, List<Object>> restored = new HashMap<>();
    private final LinkedHashMap<String, List<ValueProvider>> providers = new LinkedHashMap<>();

    public ValueRegistryImpl(Map<String, List<Object>> restored) {
        if (restored != null) {
            for (Map.Entry<String, List<Object>> e : restored.entrySet()) this.restored.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    // What a Bundle can hold.
    @Override
    public boolean canStore(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof Binder
                || value instanceof Size || value instanceof SizeF || value instanceof SparseArray;
    }

    @Override
    public RegistryEntry register(String key, ValueProvider provider) {
        // Compose rejects a blank key, but this stub takes any key, and its returned entry cannot
        // take the provider back off the list as Compose's unregister does.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new RegistryEntry() { };
    }

    @Override
    public Map saveAll() {
        LinkedHashMap<String, List<Object>> map = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<ValueProvider>> e : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            // Compose checks each non-null value with canStore-like rules and throws on one a
            // Bundle can't hold; here values go in unchecked.
            for (ValueProvider p : e.getValue()) values.add(p.invoke());
            // A lone null value is not saved.
            if (values.size() == 1 && values.get(0) == null) continue;
            map.put(e.getKey(), values);
        }
        return map;
    }

    @Override
    public Object consume(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) return null;
        if (list.size() > 1) restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        return list.get(0);
    }
}
