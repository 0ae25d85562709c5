/*
 * DynamicData type that declares no properties of its own, registered under its wsdlName for
 * version1 of the license binding.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseSearchSpec")
@data
public interface LicenseSearchSpec extends DynamicData {

}
