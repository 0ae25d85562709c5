/*
 * Clears stored content for inventory providers held in a Store that is injected through setStore.
 * main only builds a Spring context from the given configuration files, fetches the purgeProviders
 * bean and closes the context, so whether purge and destroy run depends on how that bean is
 * declared there. purge picks its targets from the PROVIDER_ID system property.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PurgeProviders
{
   private static final Log _log = LogFactory.getLog(PurgeProviders.class);
   private Store            _store;
   
   public static void main(String[] args) throws StoreException, ProviderNotFoundException
   {
      if (args.length < 1) {
         throw new IllegalArgumentException("spring config not supplied");
      }
      // Every argument is taken as a class path location of a Spring XML configuration file.
      ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(args);
      context.getBean("purgeProviders");
      context.close();
   }
   
   /**
    * If PROVIDER_ID is unset or empty, every provider returned by the store is reset. Otherwise
    * only the first provider whose UUID equals it is reset; for example PROVIDER_ID=abc with
    * providers xyz and abc resets only abc. An ID that matches nothing resets nothing and raises
    * no error.
    */
   public void purge() throws StoreException
   {
      if (_log.isInfoEnabled()) {
         _log.info("Start purge");
      }
      boolean resetAllProvs = false;
      List<ProviderConfiguration> providers = _store.getProvider();
      String providerId = System.getProperty("PROVIDER_ID");
      if (providerId == null || providerId.equals("")) {
         resetAllProvs = true;
      }
      for (ProviderConfiguration provider : providers) {
         if (resetAllProvs) {
            if (_log.isInfoEnabled()) {
               _log.info("Purging provider: " + provider.getProviderUuid());
            }
            try {
               _store.resetProviderContent(provider);
            }
            catch (ProviderNotFoundException e) {
               throw new IllegalStateException("Provider not found: " + provider.getProviderUuid(), e);
            }
         }
         else if (providerId.equals(provider.getProviderUuid())) {
            if (_log.isInfoEnabled()) {
               _log.info("Purging provider: " + provider.getProviderUuid());
            }
            try {
               _store.resetProviderContent(provider);
            }
            catch (ProviderNotFoundException e) {
               throw new IllegalStateException("Provider not found: " + provider.getProviderUuid(), e);
            }
            // Stops at the first match, so a duplicated UUID is reset only once.
            break;
         }
      }
      if (_log.isInfoEnabled()) {
         _log.info("End purge");
      }
   }
   
   /**
    * Requires a store to have been set; otherwise _store is null and this throws
    * NullPointerException.
    */
   public void destroy()
   {
      _store.close();
   }
   
   public Store getStore()
   {
      return _store;
   }
   
   public void setStore(Store store)
   {
      _store = store;
   }
}
