/*
 * Enumerates the status values of a cluster compliance resource check, under the WSDL name
 * VimVsanClusterComplianceResourceCheckStatusType and the version7 class.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VimVsanClusterComplianceResourceCheckStatusType")
public enum ComplianceResourceCheckStatusType {
   aborted,
   completed,
   uninitialized,
   inProgress,
   ComplianceResourceCheckStatusType_Unknown,
}
