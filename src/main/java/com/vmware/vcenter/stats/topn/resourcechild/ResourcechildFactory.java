package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * This class is a factory for the <code>Service</code> classes.
 */
public class ResourcechildFactory {

    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    /**
     * Instances are made only through getFactory.
     */
    private ResourcechildFactory() { }

    /**
     * Returns a factory.
     *
     * @param stubFactory The stub factory
     * @param stubConfig The stub configuration
     * @return The factory for services
     */
    public static ResourcechildFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Arguments are stored without checks, so a null stubFactory fails only when a service
        // method is called.
        ResourcechildFactory instance = new ResourcechildFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /** @return A stub for the com.vmware.vcenter.stats.topn.resourcechild.ByCluster service */
    public ByCluster byClusterService() {
        // createStub is called on every request, and this factory caches nothing.
        return
                stubFactory.createStub(ByCluster.class, stubConfig);
    }

    /** @return A stub for the com.vmware.vcenter.stats.topn.resourcechild.ByResourcePool service */
    public ByResourcePool byResourcePoolService() {
        return
                stubFactory.createStub(ByResourcePool.class, stubConfig);
    }

    /** @return A stub for the com.vmware.vcenter.stats.topn.resourcechild.ByVapp service */
    public ByVapp byVappService() {
        return
                stubFactory.createStub(ByVapp.class, stubConfig);
    }

    /**
     * Update the stub configuration
     *
     * @param stubFactory The stub factory.
     * @param stubConfig The stub configuration.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compared by identity, so an equal but distinct object still replaces the stored one. The
        // new values apply only to stubs requested afterwards.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
