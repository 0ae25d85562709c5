/*
 * Holds the store and config that providers share and reads the provider's owner from store
 * metadata at init. Runs garbage collection with a cutoff generation that stays 1000 until
 * setGarbageCutoffGen changes it.
 */
package com.vmware.vim.query.server.provider;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractProviderBase implements Provider {

   private final Log _log = LogFactory.getLog(AbstractProviderBase.class);

   protected Store _store;
   /**
    * Volatile, so a config replaced through setConfig is seen by threads that read it afterwards.
    */
   protected volatile ProviderConfiguration _config;

   protected AbstractProviderBase() {
   }

   private  long _garbageCutoffGen = 1000;
   private String _providerOwner;

   @Override
   public void init(Store store, ProviderConfiguration config) throws StoreException {
      this._store = store;
      this._config = config;
      // A missing or blank provider_owner leaves the owner null; surrounding whitespace is
      // trimmed, so " admin " becomes "admin".
      String providerUser = this._store.getProviderMetaData(config, "provider_owner");
      if (providerUser != null) {
         providerUser = providerUser.trim();
         if (!providerUser.isEmpty()) {
            this._providerOwner = providerUser;
         }
      }

   }

   @Override
   public void collectGarbage() throws StoreException {
      try {
         this._store.collectGarbage(this._config, this._garbageCutoffGen);
      } catch (ProviderNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error(this, e);
         }
      }
   }

   @Override
   public ProviderConfiguration getConfig() {
      return this._config;
   }

   @Override
   public void setConfig(ProviderConfiguration config) {
      this._config = config;
   }

   public void setGarbageCutoffGen(long generation) {
      this._garbageCutoffGen = generation;
   }

   @Override
   public String getProviderOwner() {
      return this._providerOwner;
   }
}
