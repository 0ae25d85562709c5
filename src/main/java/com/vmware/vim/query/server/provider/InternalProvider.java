package com.vmware.vim.query.server.provider;

import com.vmware.vim.query.server.store.Store;

/**
 * A provider that exposes the store it builds and updates.
 */
public interface InternalProvider extends Provider {

   /**
    * retrieve the completed built & updated store object associated with this provider
    *
    * @return store object
    */
   Store getStore();
}
