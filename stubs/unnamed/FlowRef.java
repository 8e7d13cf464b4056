// Stand-in for kotlinx.coroutines.flow.Flow: observers receive each emitted value.
package unnamed;

public interface FlowRef {
    void addObserver(Action1 o);

    void removeObserver(Action1 o);
}
