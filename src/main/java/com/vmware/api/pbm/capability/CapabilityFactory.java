/*
 * Keeps a stub factory and stub configuration pair. getFactory builds a new instance for every
 * call, and the pair can be replaced later.
 */
package com.vmware.api.pbm.capability;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class CapabilityFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private CapabilityFactory() {
    }

    public static CapabilityFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        CapabilityFactory factory = new CapabilityFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Reference comparison: the same two objects leave the fields as they are; otherwise both
        // are overwritten together, even if only one differs.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) { return; }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
