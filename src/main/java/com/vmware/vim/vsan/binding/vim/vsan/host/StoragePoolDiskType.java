/*
 * Enumerates storage pool disk tier types, with singleTier as the only named tier.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@wsdlName("StoragePoolDiskType")
@versionClass(version19.class)
public enum StoragePoolDiskType {
   StoragePoolDiskType_Unknown, singleTier
}
