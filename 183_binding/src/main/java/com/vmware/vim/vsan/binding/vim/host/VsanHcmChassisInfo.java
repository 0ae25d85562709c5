package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Hardware information about the system chassis.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmChassisInfo")
@data
public interface VsanHcmChassisInfo extends VsanHardwareCommonInfo {
}
