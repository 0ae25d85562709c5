package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** An object of the inventory tree: it has a name and a parent. */
public class ManagedEntity extends ManagedObject {

   private static final long serialVersionUID = 1L;

   public ManagedEntity(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public String getName() {
      return (String) getProperty("name");
   }

   public ManagedEntity getParent() {
      return getManaged("parent", ManagedEntity.class);
   }
}
