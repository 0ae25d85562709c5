/*
 * Spring factory bean that hands out the SyncAdapter given to it by setter injection, and fails
 * bean creation when none was set. It also holds a ServiceRegistrationAdapter that other beans can
 * read through its getter; bean creation does not use it.
 */
package com.vmware.vim.lookup.sync.adapter.impl;

import com.vmware.vim.lookup.sync.adapter.ServiceRegistrationAdapter;
import com.vmware.vim.lookup.sync.adapter.SyncAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.AbstractFactoryBean;

/**
 * Factory bean returning the {@link SyncAdapter} implementation set through
 * {@link #setSyncAdapterImpl(SyncAdapter)}.
 * {@link SyncAdapterNullImpl} can be used to pass in a Null implementation.
 *
 */

public class SyncAdapterFactory extends AbstractFactoryBean<SyncAdapter> {

   /**
    * Declares the product type so Spring can match this factory to SyncAdapter injection points
    * before creating the object.
    */
   @Override
   public Class<?> getObjectType() {
      return SyncAdapter.class;
   }

   @Override
   protected SyncAdapter createInstance() throws Exception {
      // The injected instance is returned as is; with AbstractFactoryBean's default singleton
      // mode, Spring calls this once and caches the result.
      if(syncAdapterImpl != null) {
         logger.info("returning SyncAdapterImpl: " + syncAdapterImpl);
         return syncAdapterImpl;
      }
      else {
         throw new java.lang.IllegalArgumentException("syncAdapterImpl not set");
      }
   }

   public ServiceRegistrationAdapter getServiceRegistrationAdapter() {
      return serviceRegistrationAdapter;
   }

   public void setServiceRegistrationAdapter(
         ServiceRegistrationAdapter serviceRegistrationAdapter) {
      this.serviceRegistrationAdapter = serviceRegistrationAdapter;
   }

   public void setSyncAdapterImpl(SyncAdapter syncAdapterImpl) {
      this.syncAdapterImpl = syncAdapterImpl;
   }

   /**
    * Only stored and exposed through the getter; createInstance does not read it.
    */
   private ServiceRegistrationAdapter serviceRegistrationAdapter;
   private SyncAdapter syncAdapterImpl = null;

   private final static Logger logger = LoggerFactory.getLogger(SyncAdapterFactory.class);
}
