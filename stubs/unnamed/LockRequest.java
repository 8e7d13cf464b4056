// Stand-in for a mutex lock request (the waiter RenderLambda(LockImpl, LockRequest) is built for).
package unnamed;

public class LockRequest {
    public final Object owner;

    public LockRequest(Object owner) {
        this.owner = owner;
    }
}
