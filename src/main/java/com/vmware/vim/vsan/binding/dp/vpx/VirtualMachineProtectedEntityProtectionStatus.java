/*
 * Declares the protection status of a virtual machine as two optional arrays. One holds full
 * VirtualDiskProtectionInfo records for the disks that are protected. The other holds only int
 * keys for the disks that are not protected. The type extends ProtectedEntityProtectionStatus and
 * lists protectedDisks before unprotectedDiskKeys.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Contains all protected/un-protected disks of the VM
 */
@internal
@versionClass(version18.class)
@wsdlName("DpVirtualMachineProtectedEntityProtectionStatus")
@data
@propertyOrder({ "protectedDisks", "unprotectedDiskKeys" })
public interface VirtualMachineProtectedEntityProtectionStatus
   extends ProtectedEntityProtectionStatus {

   /**
    * Contains all protected disks of the VM.
    */
   @map
   @optional
   @versionClass(version18.class)
   public VirtualDiskProtectionInfo[] getProtectedDisks();

   // Carries the same map, optional and version18 annotations as its getter, so both accessors
   // stay aligned.
   @map
   @optional
   @versionClass(version18.class)
   public void setProtectedDisks(VirtualDiskProtectionInfo[] protectedDisks);

   /**
    * Contains all un-protected disk's keys of the VM.
    */
   @map
   @optional
   @versionClass(version18.class)
   public int[] getUnprotectedDiskKeys();

   // Unprotected disks are given as bare keys, while protected disks carry a full info record with
   // a key.
   @map
   @optional
   @versionClass(version18.class)
   public void setUnprotectedDiskKeys(int[] unprotectedDiskKeys);
}
