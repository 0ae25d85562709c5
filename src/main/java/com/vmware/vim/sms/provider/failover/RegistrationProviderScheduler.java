/*
 * Registers a provider by starting failback on the failover handler it is given, but only when the
 * provider's info lists at least one related storage array. Otherwise it only writes a debug log.
 * There is one instance, created eagerly and returned by getInstance.
 */
package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Register provider and for Related Array, schedule failback.
 */
public class RegistrationProviderScheduler implements ProviderScheduler {
    private static final Log log = LogFactory.getLog(RegistrationProviderScheduler.class);

    private static RegistrationProviderScheduler instance = new RegistrationProviderScheduler();

    private RegistrationProviderScheduler() {
    }

    public static synchronized RegistrationProviderScheduler getInstance() {
        return instance;
    }

    @Override
    public void schedule(final VasaProviderImpl provider, final ProviderFailoverHandler failoverHandler) {
        if (log.isDebugEnabled()) {
            log.debug("[schedule] Registering provider: " + provider.getProviderUid());
        }

        VasaProviderInfo providerInfo = provider.getProviderInfo();

        // Schedule the failback only if the provider has related arrays.
        VasaProviderInfo.RelatedStorageArray[] relatedArrays = providerInfo.getRelatedStorageArray();
        // A null array and an empty array are handled the same way: no failback is started.
        if (relatedArrays != null && relatedArrays.length != 0) {
            failoverHandler.failback(provider);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("[schedule] Provider has no related array.");
            }
        }
    }
}
