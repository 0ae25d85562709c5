package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.InstantCloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
 * The ProvisioningChecker managed object contains methods for checking the
 * suitability of virtual machine migration, relocation and cloning.
 */
@fullyQualifiedEvdatixName("vim.vm.check.ProvisioningChecker")
@managed
@versionClass(version5.class)
@wsdlName("VirtualMachineProvisioningChecker")
public interface ProvisioningChecker extends ManagedObject {

   /**
    * Checks vMotion compatibility of a list of virtual machines against a list of
    * hosts. The task reference is delivered through the given future.
    */
   @versionClass(version5.class)
   @wsdlName("QueryVMotionCompatibilityEx_Task")
   @privilege("System.View")
   @task
   @list
   void queryVMotionCompatibilityEx(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map ManagedObjectReference[] vm,
      @name("host") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks vMotion compatibility of a list of virtual machines against a list of
    * hosts.
    *
    * @return ManagedObjectReference of type
    *         com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("QueryVMotionCompatibilityEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference queryVMotionCompatibilityEx(
      ManagedObjectReference[] vm,
      ManagedObjectReference[] host);

   /**
    * Checks the suitability of a virtual machine migration. The task reference is
    * delivered through the given future.
    */
   @versionClass(version5.class)
   @wsdlName("CheckMigrate_Task")
   @privilege("System.View")
   @task
   @list
   @faults("InvalidState")
   void checkMigrate(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("pool") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("state") @versionClass(version5.class) @optional VirtualMachine.PowerState state,
      @name("testType") @versionClass(version5.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks the suitability of a virtual machine migration.
    *
    * @return ManagedObjectReference of type com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckMigrate_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkMigrate(
      ManagedObjectReference vm,
      ManagedObjectReference host,
      ManagedObjectReference pool,
      VirtualMachine.PowerState state,
      String[] testType)
   throws InvalidState;

   /**
    * Checks the suitability of a virtual machine relocation. The task reference is
    * delivered through the given future.
    */
   @versionClass(version5.class)
   @wsdlName("CheckRelocate_Task")
   @privilege("System.View")
   @task
   @list
   @faults("InvalidState")
   void checkRelocate(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("spec") @versionClass(version5.class) RelocateSpec spec,
      @name("testType") @versionClass(version5.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks the suitability of a virtual machine relocation.
    *
    * @return ManagedObjectReference of type com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckRelocate_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkRelocate(
      ManagedObjectReference vm,
      RelocateSpec spec,
      String[] testType)
   throws InvalidState;

   /**
    * Checks the suitability of virtual machine cloning placement. The task
    * reference is delivered through the given future.
    */
   @versionClass(version5.class)
   @wsdlName("CheckClone_Task")
   @privilege("System.View")
   @task
   @list
   @faults("InvalidState")
   void checkClone(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("folder") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference folder,
      @name("name") @versionClass(version5.class) String name,
      @name("spec") @versionClass(version5.class) CloneSpec spec,
      @name("testType") @versionClass(version5.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks the suitability of virtual machine cloning placement.
    *
    * @return ManagedObjectReference of type com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckClone_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkClone(
      ManagedObjectReference vm,
      ManagedObjectReference folder,
      String name,
      CloneSpec spec,
      String[] testType)
   throws InvalidState;

   /**
    * Checks the suitability of virtual machine instant cloning placement. The task
    * reference is delivered through the given future.
    */
   @versionClass(version12.class)
   @wsdlName("CheckInstantClone_Task")
   @privilege("System.View")
   @task
   @list
   @faults("InvalidState")
   void checkInstantClone(
      @name("vm") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("spec") @versionClass(version12.class) InstantCloneSpec spec,
      @name("testType") @versionClass(version12.class) @optional @map String[] testType,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Checks the suitability of virtual machine instant cloning placement.
    *
    * @return ManagedObjectReference of type com.vmware.vim.binding.vim.Task.
    */
   @wsdlName("CheckInstantClone_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkInstantClone(
      ManagedObjectReference vm,
      InstantCloneSpec spec,
      String[] testType)
   throws InvalidState;
}
