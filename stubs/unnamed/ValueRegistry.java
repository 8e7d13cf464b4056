// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.
package unnamed;

import java.util.Map;

public interface ValueRegistry {
    RegistryEntry register(String key, ValueProvider provider);

    boolean canStore(Object value);

    Map saveAll();

    Object consume(String key);
}
