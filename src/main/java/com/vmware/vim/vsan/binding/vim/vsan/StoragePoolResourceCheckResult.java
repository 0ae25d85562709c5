/*
 * Adds an optional, list-marked array of storage-pool disk results to the entity resource-check
 * details, so per-disk results nest inside one pool result. The getter and setter carry identical
 * annotations under version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanStoragePoolResourceCheckResult")
@data
@propertyOrder({"disks"})
public interface StoragePoolResourceCheckResult
      extends EntityResourceCheckDetails {
   @list
   @optional
   @versionClass(version19.class)
   StoragePoolDiskResourceCheckResult[] getDisks();
   @list
   @optional
   @versionClass(version19.class)
   void setDisks(StoragePoolDiskResourceCheckResult[] disks);
}
