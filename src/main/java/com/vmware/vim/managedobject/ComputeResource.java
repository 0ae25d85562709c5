package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** The hosts of a compute resource and its root resource pool. */
public class ComputeResource extends ManagedEntity {

   private static final long serialVersionUID = 1L;

   public ComputeResource(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public HostSystem[] getHost() {
      return getManagedArray("host", HostSystem.class);
   }

   public ResourcePool getResourcePool() {
      return getManaged("resourcePool", ResourcePool.class);
   }
}
