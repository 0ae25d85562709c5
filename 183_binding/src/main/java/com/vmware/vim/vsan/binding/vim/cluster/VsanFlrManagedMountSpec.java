/*
 * Declares a mount-spec variant that identifies what to mount by a single virtual machine snapshot
 * reference. It sits beside the cgId-based variant under the common mount-spec base.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrManagedMountSpec")
@data
@propertyOrder("snapshot")
public interface VsanFlrManagedMountSpec extends VsanFlrMountSpec {
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(version12.class)
   public ManagedObjectReference getSnapshot();

   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(version12.class)
   public void setSnapshot(ManagedObjectReference snapshot);
}
