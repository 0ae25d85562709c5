package com.vmware.vim.binding.eam.issue.personality.agent;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent operations are blocked by an operation of the Agency.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgentBlockedByAgencyOperation")
@data
public class BlockedByAgencyOperation extends PMIssue {
   private static final long serialVersionUID = 1L;

}
