package com.vmware.vim.sms.provider.vasa;

/**
 * Callback mechanism to provide notification during changes to vendor provider list.
 *
 * Implementors of this interface are notified when a vendor provider is added and removed.
 *
 */
public interface ProviderListener {

    /**
     * Notify the listener about the configuration of a new VASA provider.
     *
     * @param syncInfo
     *            - VASA provider-info
     */
    void syncVasaProvider(final ProviderSyncInfo syncInfo);

    /**
     * Notify the listener about un-configuration of an existing provider
     *
     * @param uid
     *            - unique id of an existing provider
     */
    void removeVasaProvider(final String uid);
}
