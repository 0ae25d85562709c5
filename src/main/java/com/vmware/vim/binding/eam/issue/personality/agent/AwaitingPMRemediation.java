/*
 * Reports that PM remediation has not finished; declaring no fields of its own, it relies on
 * PMIssue for every property it carries.
 */
package com.vmware.vim.binding.eam.issue.personality.agent;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * PM remediation is not finished.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgentAwaitingPMRemediation")
@data
public class AwaitingPMRemediation extends PMIssue {
   /**
    * Changing this breaks reading previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

}
