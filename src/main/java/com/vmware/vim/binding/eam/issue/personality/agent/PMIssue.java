package com.vmware.vim.binding.eam.issue.personality.agent;

import com.vmware.vim.binding.eam.issue.AgentIssue;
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
@wsdlName("PersonalityAgentPMIssue")
@data
public class PMIssue extends AgentIssue {
   private static final long serialVersionUID = 1L;

}
