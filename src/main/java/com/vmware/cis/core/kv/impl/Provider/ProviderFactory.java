package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;

import java.util.List;

/**
 * Creator of {@link Provider} instances.
 */
public interface ProviderFactory {

   /**
    * Builds a provider with the given name and privilege flags.
    */
   public Provider createProvider(String name, PrivilegeFlags flags)
         throws KVConfigurationException, KVExecutionException;

   /**
    * Removes the provider of that name and its entries from the backing store.
    */
   public void deleteProvider(String name) throws KVConfigurationException,
         KVExecutionException;

   /**
    * Returns providers that already exist in the backing store.
    */
   public List<Provider> getExistingProviders() throws KVConfigurationException,
         KVExecutionException;
}
