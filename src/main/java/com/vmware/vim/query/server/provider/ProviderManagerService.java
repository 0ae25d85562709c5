package com.vmware.vim.query.server.provider;

import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.provider.exception.SyncProviderTimeoutException;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.StoreException;

import java.util.List;

import org.springframework.context.ApplicationContextAware;

/**
 * Holds the registered providers and the thread that syncs their updates into the injected Store.
 * When clustered, the federation instance tells whether this node is coordinator. syncProvider
 * blocks until the provider is synced or times out.
 */
public interface ProviderManagerService extends ApplicationContextAware, ProviderManager {

   /**
    * gets a provider - the provider must be registered beforehand
    *
    * @param providerUuid the provider's unique identifier
    * @return the Provider object holding on to a provider uuid
    */
   Provider getProvider(String providerUuid);

   /**
    * returns a list of provider uuid's registered in the provider manager
    *
    * @return a list of provider uuid's as string
    */
   List<String> getProviders();

   /**
    * returns the service uuid for the store library
    *
    * @return the service uuid
    */
   String getServiceUuid();


   /**
    * starts the sync update thread for the store
    */
   void start();

   /**
    * stops the sync update thread for the store
    */
   void stop();

   /**
    * inject the store to sync
    *
    * @param store the store object to sync updates on as told by the providers
    */
   void setStore(Store store);

   /**
    * inject the federation instance if this is clustered
    *
    * @param federationInstance the instance object to check if coordinator
    */
   void setFederationInstance(Instance federationInstance);

   /**
    *
    * @throws StoreException problem initializing store for the providers
    */
   void init() throws StoreException;

   /**
    * syncs a provider; blocks until it is synced
    * @param providerUuid the provider to sync
    * @throws SyncProviderTimeoutException 
    */
   void syncProvider(String providerUuid) throws SyncProviderTimeoutException;

}
