/*
 * Implements the factory by returning a new FactoryResult for each call, with or without config
 * and options.
 */
package app.factory;

import listeners.Listeners;

public final class DefaultFactory implements Factory {
    @Override
    public Listeners.Listener create() {
        return new FactoryResult();
    }

    @Override
    public Listeners.Listener create(FactoryConfig config, FactoryOptions options) {
        return new FactoryResult(config, options);
    }
}
