/*
 * Declares a data type that pairs a required VolumeId with a required virtual machine reference.
 * The VolumeId is the same type that Volume and QueryFilter use to name volumes.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsVolumeAttachDetachSpec")
@propertyOrder({
   "volumeId",
   "vm",
})
public interface VolumeAttachDetachSpec extends DynamicData {

   // Neither property in this type is marked optional.
   @versionClass(version11.class)
   VolumeId  getVolumeId();

   @versionClass(version11.class)
   void setVolumeId(VolumeId    volumeId);

   // vm is a generic ManagedObjectReference. The managedObjectType annotation names
   // com.vmware.vim.binding.vim.VirtualMachine as its type and is repeated on the setter.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   ManagedObjectReference getVm();

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   void setVm(ManagedObjectReference vm);

}
