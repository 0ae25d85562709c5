package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

/**
 * Implementations decide what happens when a provider is scheduled together with its failover
 * handler.
 */
public interface ProviderScheduler {

    /**
     * Register a new vendor provider with the given failover handler.
     *
     * @param provider VasaProvider to add to the list of managed providers
     * @param failoverHandler Handler of failover logic to be used with the new provider
     */
    void schedule(final VasaProviderImpl provider, final ProviderFailoverHandler failoverHandler);

}
