/*
 * Lists four storage device roles, source, target, demotedSource and promotedTarget, exposed under
 * the wsdl name SrmStorageDeviceRole.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("SrmStorageDeviceRole")
public enum StorageDeviceRole {
   source,
   target,
   demotedSource,
   promotedTarget,
}
