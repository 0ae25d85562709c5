/*
 * Data type that extends ScopedManagementDataImportSpec without adding properties, so it differs
 * only by its own wsdlName.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementLegacyManagementDataImportSpec")
@data
public interface LegacyManagementDataImportSpec extends ScopedManagementDataImportSpec {

}
