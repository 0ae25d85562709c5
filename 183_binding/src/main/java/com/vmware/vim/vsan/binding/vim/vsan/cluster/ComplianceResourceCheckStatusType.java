/*
 * Lists the states a cluster compliance resource check can report (uninitialized, inProgress,
 * completed, aborted or unknown); the enum is tagged version7 and mapped to a WSDL name.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@wsdlName("VimVsanClusterComplianceResourceCheckStatusType")
@versionClass(version7.class)
public enum ComplianceResourceCheckStatusType
{
   uninitialized,
   inProgress,
   ComplianceResourceCheckStatusType_Unknown,
   completed,
   aborted,
}
