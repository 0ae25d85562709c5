package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** A host and the virtual machines on it. */
public class HostSystem extends ManagedEntity {

   private static final long serialVersionUID = 1L;

   public HostSystem(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public VirtualMachine[] getVm() {
      return getManagedArray("vm", VirtualMachine.class);
   }
}
