// Stand-in for a boxed boolean sentinel (kotlinx atomic boolean-like flag).
package unnamed;

public final class BooleanFlag {
    public boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
