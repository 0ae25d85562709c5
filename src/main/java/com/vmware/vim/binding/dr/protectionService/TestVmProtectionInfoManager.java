package com.vmware.vim.binding.dr.protectionService;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** 
 * Test VM protection configuration manager.
 */
@fullyQualifiedEvdatixName("dr.protectionService.TestVmProtectionInfoManager")
@managed
@versionClass(version0.class)
@wsdlName("DrProtectionServiceTestVmProtectionInfoManager")
public interface TestVmProtectionInfoManager extends ManagedObject {
   
   
   /**
    * Protect TestVm
    * 
    * @param vm Vm managed object reference
    * @param task Task object corresponding to the protect operation
    */
   @versionClass(version0.class)
   @wsdlName("DrTestVmProtectionInfoManagerCreate_Task")
   @privilege("System.Anonymous")
   @task
   @faults({"InvalidArgument", "DrFaultNotFound"})
   void create(
      @name("vm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);
   
   /**
    * Get the configured TestVmProtection object of the Vm.
    * 
    * @param vm Vm managed object reference
    * @param task Task object corresponding to the getProtectionInfo operation
    */
   @versionClass(version0.class)
   @wsdlName("DrTestVmProtectionInfoManagerGet_Task")
   @privilege("System.Anonymous")
   @task
   @faults({"InvalidArgument", "DrFaultNotFound"})
   void get(
      @name("vm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Unprotect TestVm 
    * 
    * @param vm Vm managed object reference
    * @param task Task object corresponding to the unprotect operation
    */
   @versionClass(version0.class)
   @wsdlName("DrTestVmProtectionInfoManagerDelete_Task")
   @privilege("System.Anonymous")
   @task
   @faults({"InvalidArgument", "DrFaultNotFound"})
   void delete(
      @name("vm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Unprotect TestVm in memory only.
    * 
    * @param vm Vm managed object reference
    * @param task Task object corresponding to the unprotect operation
    */
   @versionClass(version0.class)
   @wsdlName("DrTestVmProtectionInfoManagerDeleteFromMemoryOnly_Task")
   @privilege("System.Anonymous")
   @task
   @faults({"InvalidArgument", "DrFaultNotFound"})
   void deleteFromMemoryOnly(
      @name("vm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   /**
    * Get the list of TestVmProtection objects.
    * 
    * @param task Task object corresponding to the listProtections operation
    */
   @versionClass(version0.class)
   @wsdlName("DrTestVmProtectionInfoManagerList_Task")
   @privilege("System.Anonymous")
   @task
   @map
   void list(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task);

   
} // End Class TestVmProtectionInfoManager
