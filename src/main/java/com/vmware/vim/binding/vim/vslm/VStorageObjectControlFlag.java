/*
 * Names the flags a storage object can carry, as three enum constants exchanged under the WSDL
 * type name.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Control flags that can be set on VStorageObjects.
 */
@versionClass(version12.class)
@wsdlName("vslmVStorageObjectControlFlag")
public enum VStorageObjectControlFlag {
   keepAfterDeleteVm,
   disableRelocation,
   enableChangedBlockTracking
}
