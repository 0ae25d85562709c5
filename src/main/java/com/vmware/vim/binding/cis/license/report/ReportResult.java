package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a license report result, holding the report data of the LicenseServices.
 * <p>
 *
 */

@versionClass(version1.class)
@wsdlName("CisLicenseReportReportResult")
@data
@propertyOrder( { "licensnseServiceInfos" })
public interface ReportResult extends DynamicData {

   /**
    * @return an array of LicenseService report data<br>
    */

   @list
   @versionClass(version1.class)
   LicenseServiceInfo[] getLicensnseServiceInfos();

   /**
    * @param licensnseServiceInfos an array of LicenseService report data<br>
    */

   @list
   @versionClass(version1.class)
   void setLicensnseServiceInfos(LicenseServiceInfo[] licensnseServiceInfos);
}
