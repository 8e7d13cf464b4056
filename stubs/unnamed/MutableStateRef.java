// Stand-in for Compose's MutableState<T>.
package unnamed;

public interface MutableStateRef extends StateRef {
    void setValue(Object v);
}
