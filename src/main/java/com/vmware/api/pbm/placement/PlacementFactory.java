package com.vmware.api.pbm.placement;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * A factory class that holds the stub factory and stub configuration. This is
 * an internal helper class and it is unlikely to be used in application code.
 * 
 */
public class PlacementFactory {
    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which stores its arguments without null checks.
     */
    private PlacementFactory() {
    }

    /**
     * Returns a factory instance.
     * 
     * @param stubFactory Stub factory.
     * @param stubConfig Stub configuration.
     * @return Factory instance
     */
    public static PlacementFactory getFactory(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        PlacementFactory instance = new PlacementFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Updates the stub configuration for the factory.
     * 
     * @param stubFactory Stub factory for creating stub inputs.
     * @param stubConfig Stub configuration.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // This is a reference comparison. An equal but distinct factory or configuration still
        // replaces the stored one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            // Already updated
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;     
    }
}
