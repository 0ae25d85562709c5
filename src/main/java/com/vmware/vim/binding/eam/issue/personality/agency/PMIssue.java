package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * There is a problem with the personality manager.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyPMIssue")
@data
public class PMIssue extends AgencyIssue {
   private static final long serialVersionUID = 1L;

}
