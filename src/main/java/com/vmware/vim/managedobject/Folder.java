package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** A folder of the inventory. */
public class Folder extends ManagedEntity {

   private static final long serialVersionUID = 1L;

   public Folder(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public ManagedEntity[] getChildEntity() {
      return getManagedArray("childEntity", ManagedEntity.class);
   }
}
