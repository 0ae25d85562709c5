package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.fault.ContextDispatcherException;

/**
 * Interface for extracting UsageContext data available locally on the ESXi host and delivering as
 * an UsageContext data object to consumers of Vendor Provider
 */
public interface ContextDispatcher {


    /**
     * Retrieves the UsageContext data object from underlying subsystems
     *
     * @return <code>UsageContext</code> associated with set of changes in storage configuration
     * data available on the host
     */
    UsageContext getUsageContext();

    /**
     * Polls underlying storage access subsystems for any relevant changes in data associated with
     * the particular host's storage configuration data. In case of changes detected, updates and/or
     * downloads data is performed as necessary
     *
     * @throws ContextDispatcherException
     *    Exception capturing any fatal errors encountered while polling
     */
    void pollConfigurationChanges() throws ContextDispatcherException;
}
