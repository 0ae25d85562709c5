/*
 * Enumerates compliance states under the WSDL name VsanComplianceStatus; it holds both an unknown
 * constant and a separate ComplianceStatus_Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanComplianceStatus")
public enum ComplianceStatus {
   nonCompliant,
   ComplianceStatus_Unknown,
   outOfDate,
   compliant,
   unknown,
   notApplicable,
}
