// Stand-in for a disposable saveable-state registry's holder (only its type is used).
package unnamed;

public class RegistryHolder {
}
