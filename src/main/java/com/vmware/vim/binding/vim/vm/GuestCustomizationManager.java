package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.fault.GuestPermissionDenied;
import com.vmware.vim.binding.vim.fault.InvalidGuestLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * Guest customization of virtual machines.
**/
@fullyQualifiedEvdatixName("vim.vm.GuestCustomizationManager")
@managed
@versionClass(v6_8_7.class)
@wsdlName("VirtualMachineGuestCustomizationManager")
public interface  GuestCustomizationManager extends ManagedObject {

   /**
    * Run the customization for a virtual machine guest operating system.
    * The resulting task reference is delivered through the given future.
    *
    * @param vm The virtual machine to be customized.
    * @param auth The credentials of the user performing the customize operation.
    * @param spec The customization specification.
    * @param configParams Optional parameters for customization.
    * @param result Receives the task that monitors the operation.
   **/
   @versionClass(v6_8_7.class)
   @wsdlName("CustomizeGuest_Task")
   @privilege("VirtualMachine.Provisioning.Customize")
   @task
   @faults({"TaskInProgress", "InvalidState", "InvalidGuestLogin", "GuestPermissionDenied", "CustomizationFault"})
   void customize(
      @name("vm") @versionClass(v6_8_7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("auth") @versionClass(v6_8_7.class) GuestAuthentication auth,
      @name("spec") @versionClass(v6_8_7.class) Specification spec,
      @name("configParams") @versionClass(v6_8_7.class) @optional @map OptionValue[] configParams,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Run the customization for a virtual machine guest operating system.
    *
    * @param vm The virtual machine to be customized.
    * @param auth The credentials of the user performing the customize operation.
    * @param spec The customization specification.
    * @param configParams Optional parameters for customization.
    * @return The task that monitors the operation.
   **/
   @wsdlName("CustomizeGuest_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference customize(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      Specification spec,
      OptionValue[] configParams)
            throws TaskInProgress,
            InvalidState,
            InvalidGuestLogin,
            GuestPermissionDenied,
            CustomizationFault;

   /**
    * Start network services inside the guest OS of the virtual machine.
    * The resulting task reference is delivered through the given future.
    *
    * @param vm The virtual machine on which to perform the operation.
    * @param auth The credentials of the user performing the operation.
    * @param result Receives the task that monitors the operation.
   **/
   @versionClass(v6_8_7.class)
   @wsdlName("StartGuestNetwork_Task")
   @privilege("VirtualMachine.Provisioning.Customize")
   @task
   @faults({"TaskInProgress", "InvalidState", "InvalidGuestLogin", "GuestPermissionDenied", "CustomizationFault"})
   void startNetwork(
      @name("vm") @versionClass(v6_8_7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("auth") @versionClass(v6_8_7.class) GuestAuthentication auth,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Start network services inside the guest OS of the virtual machine.
    *
    * @param vm The virtual machine on which to perform the operation.
    * @param auth The credentials of the user performing the operation.
    * @return The task that monitors the operation.
   **/
   @wsdlName("StartGuestNetwork_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startNetwork(
      ManagedObjectReference vm,
      GuestAuthentication auth)
            throws TaskInProgress,
            InvalidState,
            InvalidGuestLogin,
            GuestPermissionDenied,
            CustomizationFault;

   /**
    * Abort the pending customization.
    * The resulting task reference is delivered through the given future.
    *
    * @param vm The virtual machine to abort the customization for.
    * @param auth The credentials of the user performing the operation.
    * @param result Receives the task that monitors the operation.
   **/
   @versionClass(v6_8_7.class)
   @wsdlName("AbortCustomization_Task")
   @privilege("VirtualMachine.Provisioning.Customize")
   @task
   @faults({"TaskInProgress", "InvalidState", "InvalidGuestLogin", "GuestPermissionDenied", "CustomizationFault"})
   void abortCustomization(
      @name("vm") @versionClass(v6_8_7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("auth") @versionClass(v6_8_7.class) GuestAuthentication auth,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Abort the pending customization.
    *
    * @param vm The virtual machine to abort the customization for.
    * @param auth The credentials of the user performing the operation.
    * @return The task that monitors the operation.
   **/
   @wsdlName("AbortCustomization_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference abortCustomization(
      ManagedObjectReference vm,
      GuestAuthentication auth)
            throws TaskInProgress,
            InvalidState,
            InvalidGuestLogin,
            GuestPermissionDenied,
            CustomizationFault;
}
