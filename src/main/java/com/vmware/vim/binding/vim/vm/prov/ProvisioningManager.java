package com.vmware.vim.binding.vim.vm.prov;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *
 * Manage provisioning actions of Shadow VM objects.
 *
 */
@managed
@versionClass(dev.class)
@wsdlName("VirtualMachineProvisioningManager")
public interface ProvisioningManager extends ManagedObject {

   /**
    * Evaluate the appropriate placement candidates for a shadow virtual
    * machine
    *
    * @param spec Specify the clone/relocation spec parameters
    * @param hardwareVersion The hardware version needed for the shadow VM
    */
   @versionClass(dev.class)
   @wsdlName("QueryVmLocation")
   @privilege("System.View")
   public void queryVmLocation(@name("spec") @versionClass(dev.class) RelocateSpec spec,
          @name("hwVersion") @versionClass(dev.class) String hardwareVersion,
          Future<String> _future);

   /**
    * Evaluate the appropriate placement candidates for a shadow virtual
    * machine
    *
    * @param spec Specify the clone/relocation spec parameters
    * @param hardwareVersion The hardware version needed for the shadow VM
    * @return the placement result
    */
   @wsdlName("QueryVmLocation")
   public String queryVmLocation(RelocateSpec spec, String hardwareVersion);

   @versionClass(dev.class)
   @wsdlName("CreateShadowVM_Task")
   @privilege("VirtualMachine.Inventory.Create")
   @task
   @faults({  "VmConfigFault",  "FileFault",  "OutOfBounds",
              "DuplicateName",  "InvalidName",  "InvalidDatastore",
              "InsufficientResourcesFault",  "AlreadyExists",
              "InvalidState" })
   public void createShadowVm(
          @name("config") @versionClass(dev.class) ConfigSpec config,
          @name("vmFolder") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference vmFolder,
          @name("pool") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
          @name("host") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
          @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _futureResult);

   /**
    * Creates a shadow VM.
    *
    * @param config the specification for the shadow VM.
    * @param vmFolder The folder to place the shadow VM in.
    * @param pool The ResourcePool to use for the shadow VM.
    * @param host The host that will run the shadow virtual machine. This parameter
    *     is optional.
    * @return <code>Task</code> A task that creates the shadow VM.
    *
    * @throws VmConfigFault
    * @throws FileFault
    * @throws OutOfBounds
    * @throws DuplicateName
    * @throws InvalidName
    * @throws InvalidDatastore
    * @throws InsufficientResourcesFault
    * @throws AlreadyExists
    * @throws InvalidState
    */
   @wsdlName("CreateShadowVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createShadowVm(ConfigSpec config,
         ManagedObjectReference vmFolder,
         ManagedObjectReference pool,
         ManagedObjectReference host)
      throws VmConfigFault, FileFault, OutOfBounds,
      DuplicateName, InvalidName, InvalidDatastore,
      InsufficientResourcesFault,
      AlreadyExists, InvalidState;
}
