package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.store.Store;
import com.xhive.query.interfaces.XhiveXQueryExtensionFunctionIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.util.Iterator;

/**
 * serviceUuid(): the uuid of the store's instance, which a federated query's results name.
 */
public class StoreUuidExtension implements XhiveXQueryExtensionFunctionIf {
   private final Store _store;

   public StoreUuidExtension(Store store) {
      _store = store;
   }

   @Override
   public Object[] call(Iterator<? extends XhiveXQueryValueIf>[] iterators) {
      return new Object[] {_store.getInstanceUUID()};
   }
}
