// Stand-in for kotlinx.coroutines.internal.Symbol: a named sentinel compared by identity.
package unnamed;

public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol, byte kind) {
        this.symbol = symbol;
    }
}
