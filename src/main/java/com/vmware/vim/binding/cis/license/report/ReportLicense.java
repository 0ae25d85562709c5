/*
 * Identifies a license by a URI and pairs it with a ReportLicenseInfo holding its name.
 * ReportLicenseUtilization uses it as its license property.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * Information about License.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportLicense")
@data
@propertyOrder(value = { "id", "info" })
public interface ReportLicense extends DynamicData {

   // Same shape as ReportAsset: a URI id plus an info object, declared in the order id, then info.
   @versionClass(version1.class)
   URI getId();

   @versionClass(version1.class)
   void setId(URI id);

   @versionClass(version1.class)
   ReportLicenseInfo getInfo();

   @versionClass(version1.class)
   void setInfo(ReportLicenseInfo info);
}
