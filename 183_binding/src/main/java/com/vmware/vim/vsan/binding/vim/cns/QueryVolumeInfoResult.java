package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Volume information result.
 *
 */
@versionClass(version13.class)
@wsdlName("CnsQueryVolumeInfoResult")
@data
@propertyOrder({ "volumeInfo", })
@internal
public interface QueryVolumeInfoResult extends VolumeOperationResult
{
   /**
    * Volume information.
    * @return Value of the field.
    */
   @optional
   @versionClass(version13.class)
   public VolumeInfo getVolumeInfo();

   /**
    * Volume information.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version13.class)
   public void setVolumeInfo(final VolumeInfo _val);
}
