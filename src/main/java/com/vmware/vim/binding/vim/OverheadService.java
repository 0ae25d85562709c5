package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Internal managed type with three download operations, each declared twice under one WSDL name.
 * The blocking form returns Binary and is marked optional. The Future form carries the version,
 * internal, fault and privilege markers. All three require only System.Read and report failures as
 * MethodFault. downloadVMXConfig takes a VirtualMachine reference, and the other two take no
 * arguments.
 */
@managed
@internal
@wsdlName("OverheadService")
@versionClass(version10.class)
@fullyQualifiedEvdatixName("vim.OverheadService")
public interface OverheadService extends ManagedObject {
   /**
    * Returns the script containing the memory calculation code.
    * 
    * @return File object containing the code to compute memory overhead
    * @throws MethodFault
    */
   @wsdlName("DownloadScript")
   @optional
   Binary downloadScript() throws MethodFault;

   /**
    * Returns the script containing the memory calculation code.
    */
   @wsdlName("DownloadScript")
   @versionClass(version10.class)
   @internal
   @faults("MethodFault")
   @privilege("System.Read")
   void downloadScript(@optional Future<Binary> _returnval);

   /**
    * Returns the hostConfig dump containing resource information
    * 
    * @return File object containing the resource info
    * @throws MethodFault
    */
   @wsdlName("DownloadHostConfig")
   @optional
   Binary downloadHostConfig() throws MethodFault;

   /**
    * Returns the hostConfig dump containing resource information
    */
   @wsdlName("DownloadHostConfig")
   @versionClass(version10.class)
   @internal
   @faults("MethodFault")
   @privilege("System.Read")
   void downloadHostConfig(@optional Future<Binary> _returnval);

   /**
    * Returns the vmx configuration file for the VM
    * 
    * @param vm Virtual Machine reference
    * @return File object containing the requested file
    * @throws MethodFault
    */
   @wsdlName("DownloadVMXConfig")
   @optional
   Binary downloadVMXConfig(ManagedObjectReference vm)
         throws MethodFault;

   /**
    * Returns the vmx configuration file for the VM
    * 
    * @param vm Virtual Machine reference
    */
   @wsdlName("DownloadVMXConfig")
   @versionClass(version10.class)
   @internal
   @faults("MethodFault")
   @privilege("System.Read")
   void downloadVMXConfig(
         @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @optional Future<Binary> _returnval);
}
