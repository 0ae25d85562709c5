package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thin-provisioning status of a LUN or file system. The constant names are the wire values.
 */
@versionClass(version2.class)
@wsdlName("ThinProvisioningStatus")
public enum ThinProvisioningStatus {
   RED,
   YELLOW,
   GREEN,
}
