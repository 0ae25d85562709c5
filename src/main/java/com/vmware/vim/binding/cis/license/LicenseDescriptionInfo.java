/*
 * Declares no properties and no @propertyOrder, serving only as a common base.
 * SerialKeyLicenseDescriptionInfo extends it, and LicenseDescription holds it as info.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseDescriptionInfo")
@data
public interface LicenseDescriptionInfo extends DynamicData {
}
