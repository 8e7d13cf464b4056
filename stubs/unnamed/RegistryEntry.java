// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (only its type is used).
package unnamed;

public interface RegistryEntry {
}
