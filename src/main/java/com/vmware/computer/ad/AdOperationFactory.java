package com.vmware.computer.ad;

import com.vmware.computer.service.AdConfig;

/**
 * Ad operation Factory, declare the AdOperation factory and getter
 */
public abstract class AdOperationFactory {
    /**
     * Protected and non-final, so a subclass can assign a different factory. create() always reads
     * the current value.
     */
    protected static AdOperationFactory INSTANCE = new AdOperation.DefaultAdOperationFactory();

    protected abstract AdOperation createAdOperation(final AdConfig.AdConnectionSpec adConnSpec);

    private static AdOperationFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Create an Ad operation
     * 
     * @param adConnSpec adConnSpec The AdConnectionSpec
     * @return AdOperation Ad operation
     */
    public static AdOperation create(final AdConfig.AdConnectionSpec adConnSpec) {
        // Every call asks the factory for a new operation. The default factory builds one per
        // spec.
        return getInstance().createAdOperation(adConnSpec);
    }
}
