// Stand-in for a mutex lock request (the waiter RenderLambda(LockImpl, LockRequest) is built for; only its type is used).
package unnamed;

public class LockRequest {
}
