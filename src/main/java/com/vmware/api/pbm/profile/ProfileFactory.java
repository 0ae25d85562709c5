package com.vmware.api.pbm.profile;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 *
 * <p>
 * {@link ProfileFactory} holds the stub factory and stub configuration for the profile package.
 */
public class ProfileFactory {

    /**
     * The StubFactory instance used by the factory classes to construct stubs
     */
    private StubFactory stubFactory;

    /**
     * The StubConfiguration instance used by the factory classes to initialize stubs
     */
    private StubConfiguration stubConfig;

    /**
     * The ProfileFactory constructor
     */
    private ProfileFactory() {
    }

    /**
     * Get ProfileFactory instance
     * @param stubFactory StubFactory instance used by the factory classes
     *        to construct stubs
     * @param stubConfig StubConfiguration instance used by the factory
     *        classes to initialize stubs
     */
    public static ProfileFactory getFactory(StubFactory stubFactory,
                                            StubConfiguration stubConfig) {
        // Only this method creates instances. Neither argument is checked, so null values are
        // stored as given.
        ProfileFactory profileFactory = new ProfileFactory();
        profileFactory.stubFactory = stubFactory;
        profileFactory.stubConfig = stubConfig;

        return profileFactory;
    }

    /**
     * Update the StubFactory instance and StubConfiguration instance of the
     * factory classes
     *
     * @param stubFactory StubFactory instance used by the factory classes to construct stubs
     * @param stubConfig StubConfiguration instance used by the factory classes to initialize stubs
     */
    public void updateStubConfiguration(StubFactory stubFactory,
                                        StubConfiguration stubConfig) {
        /*
         * If stubFactory and stubConfig is the same, no need to update.
         */
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            // The check compares references, so an equal but distinct configuration still goes on
            // to the assignments below.
            return;
        }

        /*
         * Update the current factory class.
         */
        this.stubFactory = stubFactory;
        // Both fields are always replaced together, even when only one of them differs.
        this.stubConfig = stubConfig;
    }
}
