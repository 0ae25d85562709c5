/*
 * Data object that extends VmContext with the destination side of a clone or migrate: the path
 * name, the VM reference and the locations. MigrateContext builds on it, and all three properties
 * are optional.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * Context for both src and dst side of mobility operations (clone/migrate).
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovMobilityContext")
@data
@propertyOrder({"dstVmPathName", "dstVm", "dstLocation"})
public interface MobilityContext extends VmContext {
   /**
    * The destination vmPathName.
    */
   @optional
   @versionClass(version7.class)
   String getDstVmPathName();
   @optional
   @versionClass(version7.class)
   void setDstVmPathName(String dstVmPathName);
   /**
    * The destination VM.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   ManagedObjectReference getDstVm();
   // dstVm is tagged version10 while the other two properties are tagged version7, so it belongs
   // to a later API version. It is typed as a VirtualMachine reference.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   void setDstVm(ManagedObjectReference dstVm);
   /**
    * The destination VM locations occupied by the vm.
    */
   @optional
   @versionClass(version7.class)
   VmLocation getDstLocation();
   // Destination locations are held as one VmLocation object rather than an array, and it may be
   // null.
   @optional
   @versionClass(version7.class)
   void setDstLocation(VmLocation dstLocation);
}
