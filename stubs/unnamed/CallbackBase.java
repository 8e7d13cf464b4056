// Stand-in for a base callback interface (DrawCallback's supertype); it declares nothing.
package unnamed;

public interface CallbackBase {
}
