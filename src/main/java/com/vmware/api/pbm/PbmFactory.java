/*
 * Holds one stub factory and stub configuration pair and hands it to the capability, placement and
 * profile sub-factories through their getFactory methods. The pair is read at the time of each
 * accessor call, so an update reaches only sub-factories requested after it.
 */
package com.vmware.api.pbm;

import com.vmware.api.pbm.capability.CapabilityFactory;
import com.vmware.api.pbm.placement.PlacementFactory;
import com.vmware.api.pbm.profile.ProfileFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class PbmFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private PbmFactory() {
    }

    /**
     * The only way to get an instance, since the constructor is private; both arguments are stored
     * as given, including null.
     */
    public static PbmFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        PbmFactory factory = new PbmFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public CapabilityFactory capability() {

        // Each call yields a new CapabilityFactory holding the current pair.
        return com.vmware.api.pbm.capability.CapabilityFactory.getFactory(stubFactory,stubConfig);
    }

    public PlacementFactory placement() {

        return com.vmware.api.pbm.placement.PlacementFactory.getFactory(stubFactory,stubConfig);
    }

    public ProfileFactory profile() {

        return com.vmware.api.pbm.profile.ProfileFactory.getFactory(stubFactory,stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares references, not equals: only when both are the same objects is nothing
        // reassigned.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) { return; }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
