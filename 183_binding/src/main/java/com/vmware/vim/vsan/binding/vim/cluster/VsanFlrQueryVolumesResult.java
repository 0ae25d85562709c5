/*
 * Holds the result of a session's queryVolumes call as an optional, list-marked array of
 * VsanFlrVolume values.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrQueryVolumesResult")
@data
@propertyOrder("volumes")
public interface VsanFlrQueryVolumesResult extends DynamicData {
   /**
    * As with the file result, volumes may be unset, so code reading it should not assume it gets a
    * non-null array.
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanFlrVolume[] getVolumes();

   @list
   @optional
   @versionClass(version12.class)
   public void setVolumes(VsanFlrVolume[] volumes);
}
