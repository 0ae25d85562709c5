/*
 * Lists the four roles a storage device can take, published under the DrStorageStorageDeviceRole
 * WSDL name.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrStorageStorageDeviceRole")
public enum StorageDeviceRole {
    source,
    target,
    demotedSource,
    promotedTarget
}
