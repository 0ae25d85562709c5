package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** A resource pool: its child pools and virtual machines. */
public class ResourcePool extends ManagedEntity {

   private static final long serialVersionUID = 1L;

   public ResourcePool(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public ResourcePool[] getResourcePool() {
      return getManagedArray("resourcePool", ResourcePool.class);
   }

   public VirtualMachine[] getVm() {
      return getManagedArray("vm", VirtualMachine.class);
   }
}
