// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent: scrolls a child's rect into view.
package unnamed;

public interface BringIntoViewParentRef {
    Object bringChildIntoView(CoordinatesRef childCoordinates, Thunk boundsProvider, ContinuationRef continuation);
}
