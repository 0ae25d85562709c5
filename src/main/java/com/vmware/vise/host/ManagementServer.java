package com.vmware.vise.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;

/**
 * The management server the host reads its inventory from. Each HTTP session of the host logs in
 * once and keeps its {@link Connection}.
 */
public interface ManagementServer {

   Connection login(String userName, String password) throws Exception;

   /**
    * A logged-in session with the management server.
    */
   interface Connection {
      /**
       * The value of a top-level property of a managed object, null when unset.
       */
      Object getProperty(ManagedObjectReference object, String property) throws Exception;

      /**
       * All managed objects of the given type (and its subtypes) in the inventory.
       */
      List<ManagedObjectReference> getObjects(String type) throws Exception;

      void logout();
   }
}
