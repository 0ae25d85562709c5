package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Binds protected virtual disks of a virtual machine to their respective IDs as
 * seen by the application.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpVirtualMachineUserIdBinding")
@data
@propertyOrder("diskIds")
public interface VirtualMachineUserIdBinding extends UserIdBinding {

   /**
    * A list of ID bindings for the protected virtual disks of the given
    * virtual machine.
    */
   @list
   @optional
   @versionClass(version16.class)
   public DiskBinding[] getDiskIds();

   /**
    * This is optional, so a null array is allowed. The setter repeats the getter's list, optional
    * and version annotations so the property is described the same way on both sides.
    */
   @list
   @optional
   @versionClass(version16.class)
   public void setDiskIds(DiskBinding[] diskIds);
}
