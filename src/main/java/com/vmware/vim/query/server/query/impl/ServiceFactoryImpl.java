/*
 * Creates a new ServiceImpl on every call and sets the given store and federation instance on it.
 * The longer overloads also set the filter factory, and the longest also sets the provider manager
 * service; the shorter overloads leave those unset on the returned service.
 */
package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.query.server.query.FilterFactory;
import com.vmware.vim.query.server.query.Service;
import com.vmware.vim.query.server.query.ServiceFactory;
import com.vmware.vim.query.server.store.Store;

/**
 * An implementation of {@link ServiceFactory}.
 *
 */
public class ServiceFactoryImpl implements ServiceFactory {

   @Override
   public Service getService( Store store, Instance fedInstance ) {
      // A fresh instance per call, so two calls never return the same service object, even for the
      // same store and instance.
      ServiceImpl s = new ServiceImpl();
      s.setLocalStore( store );
      s.setFederationInstance( fedInstance );
      return s;
   }
   
   @Override
   public Service getService( Store store, Instance fedInstance, FilterFactory f ) {
      ServiceImpl s = new ServiceImpl();
      s.setLocalStore( store );
      s.setFederationInstance( fedInstance );
      s.setFilterFactory( f );
      return s;
   }
   
   @Override
   public Service getService( Store store, Instance fedInstance, FilterFactory f,
         ProviderManagerService providerManagerService ) {
      ServiceImpl s = new ServiceImpl();
      s.setLocalStore( store );
      s.setFederationInstance( fedInstance );
      s.setFilterFactory( f );
      s.setProviderManagerService( providerManagerService );
      return s;
   }
}
