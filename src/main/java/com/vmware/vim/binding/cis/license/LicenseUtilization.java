/*
 * Reports the use of one License: the license itself, whether it is assigned, and a set of
 * ProductUsage entries. All three properties are required, and none carries @optional.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseUtilization")
@data
@propertyOrder({"license", "isLicenseAssigned", "usage"})
public interface LicenseUtilization extends DynamicData {
   @versionClass(version1.class)
   License getLicense();

   @versionClass(version1.class)
   void setLicense(License license);

   // The property is named isLicenseAssigned, so the boolean getter becomes isIsLicenseAssigned
   // with the prefix doubled. The @propertyOrder entry keeps the single-prefix name.
   @versionClass(version1.class)
   boolean isIsLicenseAssigned();

   @versionClass(version1.class)
   void setIsLicenseAssigned(boolean isLicenseAssigned);

   // Marked @set and not @optional, like LicenseProductRestriction.capability.
   @versionClass(version1.class)
   @set
   ProductUsage[] getUsage();

   @versionClass(version1.class)
   @set
   void setUsage(ProductUsage[] usage);
}
