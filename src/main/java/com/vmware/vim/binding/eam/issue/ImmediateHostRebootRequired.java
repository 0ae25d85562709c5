package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VIB install that was done requires an immediate host reboot.
 */
@versionClass(version6_8.class)
@wsdlName("ImmediateHostRebootRequired")
@data
public class ImmediateHostRebootRequired extends VibIssue {
   private static final long serialVersionUID = 1L;

}
