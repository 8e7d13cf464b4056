// Stand-in for a source of a string set (the type toStringArray takes).
package unnamed;

public interface StringSetSource {
}
