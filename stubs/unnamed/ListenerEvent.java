// Stand-in for an event handed to EventListener.onEvent: a named event with a payload.
package unnamed;

public class ListenerEvent {
    public final String name;
    public final Object payload;

    public ListenerEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
