/*
 * Adds no members to BasicComplianceStatus; it only gives that shape its own WSDL name,
 * UpdateComplianceStatus.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UpdateComplianceStatus")
@data
public interface UpdateComplianceStatus extends BasicComplianceStatus {
}
