package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.vim.fault.DatacenterMismatch;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type contains methods for checking for compatibility.
 */
@fullyQualifiedEvdatixName("vim.vm.check.CompatibilityChecker")
@managed
@versionClass(version5.class)
@wsdlName("VirtualMachineCompatibilityChecker")
public interface CompatibilityChecker extends ManagedObject {

   /**
    * Checks the compatibility of a virtual machine with a given host or resource
    * pool. The task reference is delivered through the given future.
    */
   @versionClass(version5.class)
   @wsdlName("CheckCompatibility_Task")
   @privilege("System.View")
   @task
   @list
   @faults({"InvalidState", "InvalidArgument", "DatacenterMismatch"})
   void checkCompatibility(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("pool") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("testType") @versionClass(version5.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks the compatibility of a virtual machine with a given host or resource
    * pool.
    *
    * @return ManagedObjectReference of type
    *         com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckCompatibility_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkCompatibility(
      ManagedObjectReference vm,
      ManagedObjectReference host,
      ManagedObjectReference pool,
      String[] testType)
   throws InvalidState, InvalidArgument, DatacenterMismatch;

   /**
    * Checks the compatibility of a virtual machine configuration specification
    * with a given host or resource pool. The task reference is delivered through
    * the given future.
    */
   @versionClass(version12.class)
   @wsdlName("CheckVmConfig_Task")
   @privilege("System.View")
   @task
   @list
   @faults({"InvalidArgument", "DatacenterMismatch"})
   void checkVmConfig(
      @name("spec") @versionClass(version12.class) ConfigSpec spec,
      @name("vm") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("host") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("pool") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("testType") @versionClass(version12.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks the compatibility of a virtual machine configuration specification
    * with a given host or resource pool.
    *
    * @return ManagedObjectReference of type
    *         com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckVmConfig_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkVmConfig(
      ConfigSpec spec,
      ManagedObjectReference vm,
      ManagedObjectReference host,
      ManagedObjectReference pool,
      String[] testType)
   throws InvalidArgument, DatacenterMismatch;

   /**
    * Checks whether a virtual machine can be powered on at a given host or
    * resource pool. The task reference is delivered through the given future.
    */
   @versionClass(version12.class)
   @wsdlName("CheckPowerOn_Task")
   @privilege("System.View")
   @task
   @list
   @faults({"InvalidArgument", "DatacenterMismatch"})
   void checkPowerOn(
      @name("vm") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("host") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("pool") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("testType") @versionClass(version12.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks whether a virtual machine can be powered on at a given host or
    * resource pool.
    *
    * @return ManagedObjectReference of type
    *         com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckPowerOn_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkPowerOn(
      ManagedObjectReference vm,
      ManagedObjectReference host,
      ManagedObjectReference pool,
      String[] testType)
   throws InvalidArgument, DatacenterMismatch;
}
