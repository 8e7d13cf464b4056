// Stand-in for Compose's ColumnScope (the receiver of a Column's content).
package unnamed;

public interface ColumnArea {
    ColumnArea INSTANCE = new ColumnArea() {
    };
}
