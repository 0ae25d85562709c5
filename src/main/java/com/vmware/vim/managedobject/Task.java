package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** A task of the server. */
public class Task extends ManagedObject {

   private static final long serialVersionUID = 1L;

   public Task(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public com.vmware.vim.TaskInfo getInfo() {
      return (com.vmware.vim.TaskInfo) getProperty("info");
   }
}
