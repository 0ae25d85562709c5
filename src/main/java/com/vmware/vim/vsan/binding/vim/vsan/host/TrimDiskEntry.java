/*
 * Names one disk to trim plus an optional disk type string, and TrimDiskSpec collects these
 * entries into an array.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("VimVsanHostTrimDiskEntry")
@versionClass(version9.class)
@data
@propertyOrder(value = { "diskName", "diskType" })
public interface TrimDiskEntry extends DynamicData {

   @versionClass(version9.class)
   public String getDiskName();

   @versionClass(version9.class)
   public void setDiskName(String diskName);

   // Only the type is optional, so an entry may name a disk with a null type. It is a string, not
   // a TrimDiskType constant.
   @versionClass(version9.class)
   @optional
   public String getDiskType();

   @versionClass(version9.class)
   @optional
   public void setDiskType(String diskType);
}
