// Stand-in for the support-library interface that SmartRefreshLayout 2.x (built against android.support) implements and calls at run time; it is the AndroidX one under its old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
