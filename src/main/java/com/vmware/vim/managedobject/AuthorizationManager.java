package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** The authorization manager: the roles of the server. */
public class AuthorizationManager extends ManagedObject {

   private static final long serialVersionUID = 1L;

   public AuthorizationManager(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public com.vmware.vim.AuthorizationRole[] getRoleList() {
      return (com.vmware.vim.AuthorizationRole[]) getProperty("roleList");
   }
}
