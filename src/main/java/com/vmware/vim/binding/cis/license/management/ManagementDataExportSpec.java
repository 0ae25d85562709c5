/*
 * Base type for the optional spec taken by exportManagementData; it declares no properties of its
 * own. ScopedManagementDataExportSpec adds a scope id to it.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementManagementDataExportSpec")
@data
public interface ManagementDataExportSpec extends DynamicData {

}
