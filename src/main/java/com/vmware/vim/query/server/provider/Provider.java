package com.vmware.vim.query.server.provider;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.StoreException;

/**
 * init supplies the store and config that the other calls use. setConfig swaps the config on a
 * running provider. getProviderOwner returns null when no owner is set.
 */
public interface Provider {

   /**
    * initialize the provider
    *
    * @param store the store to update with the provider data
    * @param config the provider configuration
    * @throws StoreException issue communicating with the provider
    */
   void init(Store store, ProviderConfiguration config) throws StoreException;

   /**
    * get the provider configuration
    *
    * @return the config object
    */
   ProviderConfiguration getConfig();

   /**
    * set and update existing provider to the new config object
    *
    * @param config provider config to set the current provider to
    */
   void setConfig(ProviderConfiguration config);


   /**
    * collect garbage & cleanup if needed
    * @throws StoreException store communication error, probably a deadlock
    */
   void collectGarbage() throws StoreException;

   /**
    * Returns the provider owner if set, null if not
    * @return the provider owner
    */
   String getProviderOwner();
}
