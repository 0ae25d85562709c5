/*
 * Holds only a license name, as a single required string property, and is nested in ReportLicense
 * as its info member.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information about license available in the CIS License Service.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportLicenseInfo")
@data
@propertyOrder(value = { "name" })
public interface ReportLicenseInfo extends DynamicData {

   // Has no optional annotation, so the name is a required member of this data object.
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);
}
