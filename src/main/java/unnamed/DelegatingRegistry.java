/*
 * Implements the value registry by passing register, canStore, saveAll and consume straight to a
 * wrapped implementation and returning its results unchanged.
 */
package unnamed;

import java.util.Map;

public final class DelegatingRegistry implements ValueRegistry {
    public final ValueRegistryImpl delegate;
    /**
     * Kept beside the delegate; none of the four forwarding methods reads it.
     */
    public final RegistryHolder holder;

    public DelegatingRegistry(ValueRegistryImpl delegate, RegistryHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final RegistryEntry register(String key, ValueProvider provider) {
        return this.delegate.register(key, provider);
    }

    @Override
    public final boolean canStore(Object value) {
        return this.delegate.canStore(value);
    }

    @Override
    public final Map saveAll() {
        return this.delegate.saveAll();
    }

    @Override
    public final Object consume(String key) {
        return this.delegate.consume(key);
    }
}
