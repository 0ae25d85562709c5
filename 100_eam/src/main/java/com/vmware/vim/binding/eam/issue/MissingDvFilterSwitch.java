package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents missing dvFilter flow installed by an agent on a host.
 */
@data
@versionClass(version1.class)
@wsdlName("MissingDvFilterSwitch")
@Deprecated
public interface MissingDvFilterSwitch extends
      AgentIssue {

}
