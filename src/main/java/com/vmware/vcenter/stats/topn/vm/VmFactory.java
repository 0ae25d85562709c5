/*
 * Hands out by-host service stubs built from a stored StubFactory and StubConfiguration, which
 * getFactory sets and updateStubConfiguration can replace.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * VM - Top-N Virtual Machine statistics
 * 
 */
public class VmFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private VmFactory() {
    }

    /**
     * The only way to get an instance, since the constructor is private; neither argument is
     * checked for null.
     */
    public static VmFactory getFactory(StubFactory stubFactory,
            StubConfiguration stubConfig) {

        VmFactory instance = new VmFactory();

        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;

        return instance;
    } 

    /**
     * Return the stub for by-host service
     *
     * @return by-host service stub
     */
    public ByHost byHostService() {
        // Each call uses the stored factory and configuration, so stubs requested after
        // updateStubConfiguration get the new pair.
        return stubFactory.createStub(
            ByHost.class, stubConfig);
    }

    public void updateStubConfiguration(
        StubFactory stubFactory,
        StubConfiguration stubConfig) {
        // Compares by reference; if either differs, both fields are replaced, and stubs returned
        // earlier are left as they are.
        if (this.stubFactory == stubFactory &&
                this.stubConfig == stubConfig)
            return;

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
