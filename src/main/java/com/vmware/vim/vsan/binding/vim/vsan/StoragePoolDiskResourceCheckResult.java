/*
 * Extends the disk resource-check result with one optional String, diskType.
 * StoragePoolResourceCheckResult holds an array of this type, and both accessors share the
 * version19 tag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanStoragePoolDiskResourceCheckResult")
@data
@propertyOrder({"diskType"})
public interface StoragePoolDiskResourceCheckResult
      extends DiskResourceCheckResult {
   @optional
   @versionClass(version19.class)
   String getDiskType();
   @optional
   @versionClass(version19.class)
   void setDiskType(String diskType);
}
