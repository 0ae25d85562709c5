package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object that checks virtual machine and host managed objects for
 * staleness.
 */
@managed
@wsdlName(value = "VmCheckStaleObjectChecker")
@versionClass(value = dev.class)
public interface StaleObjectChecker extends ManagedObject {
   /**
    * This api is to check if valid managed objects exist for the
    * vm/host/connection.
    *
    * @param lastGenNumber  lastGenNumber
    * @param vm             Vm
    * @param host           Host
    * @param opType         operation type
    */
   @versionClass(value = dev.class)
   @privilege(value = "VmCheckTestletManager.View")
   @wsdlName(value = "CheckStaleObject")
   void checkStaleObject(@name(value = "lastGenNumber") @versionClass(value = dev.class) long lastGenNumber,
      @name(value = "vm") @optional() @versionClass(value = dev.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @map() ManagedObjectReference[] vm,
      @name(value = "host") @optional() @versionClass(value = dev.class) @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @map() ManagedObjectReference[] host,
      @name(value = "opType") @optional() @versionClass(value = dev.class) @map() String[] opType,
      Future<StaleObjectInfo> _returnFuture);

   /**
    * This api is to check if valid managed objects exist for the
    * vm/host/connection.
    *
    * @param lastGenNumber  lastGenNumber
    * @param vm             Vm
    * @param host           Host
    * @param opType         operation type
    * @return a {@link com.vmware.vim.binding.vim.vm.check.StaleObjectInfo }
    *          instance.
    */
   @wsdlName(value = "CheckStaleObject")
   StaleObjectInfo checkStaleObject(long lastGenNumber,
      ManagedObjectReference[] vm,
      ManagedObjectReference[] host,
      String[] opType);
}
