/*
 * Identifies an asset by a URI and pairs it with a ReportAssetInfo that holds its instance id and
 * name. ReportAssetUtilization refers to it through its asset property.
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
 * Asset of the license service.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportAsset")
@data
@propertyOrder(value = { "id", "assetInfo" })
public interface ReportAsset extends DynamicData {

   // The id is a java.net.URI rather than a String, unlike the string id in ReportProduct.
   @versionClass(version1.class)
   URI getId();

   @versionClass(version1.class)
   void setId(URI id);

   @versionClass(version1.class)
   ReportAssetInfo getAssetInfo();

   @versionClass(version1.class)
   void setAssetInfo(ReportAssetInfo assetInfo);
}
