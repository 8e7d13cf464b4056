// Stand-in for Compose's fill Direction: which axes fillMax* fills.
package unnamed;

public enum FillDirection { Vertical, Horizontal, Both }
