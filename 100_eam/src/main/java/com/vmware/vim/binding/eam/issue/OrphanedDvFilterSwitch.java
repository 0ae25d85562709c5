package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents orphaned dvFilter flow installed by an agent on a host.
 */
@data
@versionClass(version1.class)
@wsdlName("OrphanedDvFilterSwitch")
@Deprecated
public interface OrphanedDvFilterSwitch extends
      HostIssue {

}
