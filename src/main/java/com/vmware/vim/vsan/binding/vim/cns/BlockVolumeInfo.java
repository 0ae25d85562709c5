package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Block VSLM volume information.
 *
 */
@versionClass(version13.class)
@wsdlName("CnsBlockVolumeInfo")
@data
@propertyOrder({ "vStorageObject", })
@internal
public interface BlockVolumeInfo extends VolumeInfo
{
   /**
    * vSphere Virtual Machine Disk (VMDK) backing information of the block volume.
    * @return Value of the field.
    */
   @versionClass(version13.class)
   public VStorageObject getVStorageObject();

   /**
    * vSphere Virtual Machine Disk (VMDK) backing information of the block volume.
    * @param _val New value of the field.
    */
   @versionClass(version13.class)
   public void setVStorageObject(final VStorageObject _val);
}
