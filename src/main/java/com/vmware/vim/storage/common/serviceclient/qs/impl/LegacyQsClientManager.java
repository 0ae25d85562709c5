/*
 * Deprecated query service manager that goes through the QsProxyStrategy singleton for every
 * operation instead of holding its own client. Tag managers come from ServiceProxyFactory, and
 * stubs come from the strategy's VMOMI client.
 */
package com.vmware.vim.storage.common.serviceclient.qs.impl;

import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.qs.QsProxyStrategy;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientManager;
import com.vmware.vim.storage.common.serviceclient.qs.QsException;
import com.vmware.vim.storage.common.util.ProxyStrategy;
import com.vmware.vim.storage.common.util.ServiceProxyFactory;
import com.vmware.vim.storage.common.util.VmomiUtil;
import com.vmware.vim.vmomi.client.Client;

/**
 * QS client manager for operating on IS objects. This implementation is based
 * on the client-library, query-service-proxy.
 */
@Deprecated
public class LegacyQsClientManager implements QsClientManager {

   public LegacyQsClientManager() {}

   @Override
   public void initialize() {
      // Only fetches the singleton; the result is discarded.
      QsProxyStrategy.getInstance();
   }

   @Override
   public TagManager getTagManager() {
      ProxyStrategy proxyStrategy = QsProxyStrategy.getInstance();
      // Looks up a proxy named TagManager on each call; nothing is cached here.
      return ServiceProxyFactory.getServiceObject(
         TagManager.class, "TagManager", proxyStrategy
      );
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(
      Class<T> clazz, ManagedObjectReference moRef
   ) {
      ProxyStrategy proxyStrategy = QsProxyStrategy.getInstance();
      Client vmomiClient = proxyStrategy.getVmomiClient();
      // VmomiUtil builds the stub from the strategy's current VMOMI client.
      return VmomiUtil.createStub(vmomiClient, clazz, moRef);
   }

   @Override
   public void close() throws QsException {
      QsProxyStrategy.getInstance().closeClient();
   }

   @Override
   public void verifyConnection() throws QsException {
   }

}
