/*
 * Undoable action whose nested Output reports three values for the destination side: an integer
 * id, a Task reference and a HostSystem reference, serialized in that order.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * InitiateDestination Vmomi Action interface
 */
@managed
@versionClass(version7.class)
@wsdlName("VpxVmprovInitiateDestination")
public interface InitiateDestination extends UndoableAction{
   /**
    * InitiateDestination Vmomi ActionOutput
    */
   @wsdlName("VpxVmprovInitiateDestinationOutput")
   @data
   @versionClass(version7.class)
   @propertyOrder({"dstId", "task", "host"})
   public interface Output extends Action.Output{
      // dstId is a primitive int, so it can never be null and always carries a value.
      @versionClass(version7.class)
      int getDstId();

      @versionClass(version7.class)
      void setDstId(int dstId);
      // Typed as a Task reference. Neither task nor host is marked @optional.
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version7.class)
      ManagedObjectReference getTask();
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version7.class)
      void setTask(ManagedObjectReference task);
      // The destination host reference, typed as a HostSystem.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version7.class)
      ManagedObjectReference getHost();
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version7.class)
      void setHost(ManagedObjectReference host);
   }
}
