// Stand-in for one queued entry of a composite disposable.
package unnamed;

public class DisposableEntry {
    public Disposable disposable;

    public DisposableEntry(Disposable disposable) { this.disposable = disposable; }
}
