package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version7_2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM cannot power on because the host is in maintenance mode.
 */
@versionClass(version7_2.class)
@wsdlName("VmRequiresHostOutOfMaintenanceMode")
@data
public class VmRequiresHostOutOfMaintenanceMode extends VmNotDeployed {
   private static final long serialVersionUID = 1L;

}
