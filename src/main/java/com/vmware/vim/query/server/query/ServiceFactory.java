package com.vmware.vim.query.server.query;

import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.query.server.store.Store;

/**
 * A factory for obtaining {@link Service}.
 *
 */
public interface ServiceFactory {

   /**
    * Obtains a service for the provided store and instance.
    * @param store
    *    the store
    * @param fedInstance
    *    the federation instance
    * @return
    *    {@link Service}
    */
   Service getService( Store store, Instance fedInstance );
   
   /**
    * Obtains a service using the provided filter factory.
    * @param store
    *    the store
    * @param fedInstance
    *    the federation instance
    * @param f
    *    the filter factory
    * @return
    *    {@link Service}
    */
   Service getService( Store store, Instance fedInstance, FilterFactory f );
   
   /**
    * Obtains a service using the provided filter factory and provider
    * manager service.
    * @param store
    *    the store
    * @param fedInstance
    *    the federation instance
    * @param f
    *    the filter factory
    * @param providerManagerService
    *    the manager service
    * @return
    *    {@link Service}
    */
   Service getService( Store store, Instance fedInstance, FilterFactory f,
      ProviderManagerService providerManagerService );
}
