// Stand-in for the event type EventListener.onEvent takes (only its type is used).
package unnamed;

public class ListenerEvent {
}
