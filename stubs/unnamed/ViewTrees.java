// Stand-in for androidx.core's ViewTree.getParentOrViewTreeDisjointParent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTrees {
    private ViewTrees() {
    }

    // No disjoint-parent tag exists in this app's ids, so the parent is the view's own parent.
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
