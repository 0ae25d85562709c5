package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the service information of a standalone LicenseService.
 * <p>
 *
 */

@versionClass(version1.class)
@wsdlName("CisLicenseReportLicenseServiceInfo")
@data
@propertyOrder( { "id", "status" })
public interface LicenseServiceInfo extends DynamicData {

   /**
    * Possible status of the LicenseService.
<ul>
  <li><code>ok</code>: if the LicenseService is running and online.
  <li><code>lsNotInstalled</code>: if the LicenseService is not installed.
  <li><code>lsConnectionFailure</code>: if the LicenseService is installed but not online.
</ul>
    */

   @versionClass(version1.class)
   @wsdlName("CisLicenseReportLicenseServiceInfoLicenseServiceStatus")
   public enum LicenseServiceStatus {
      /**
       * getStatus and setStatus take a String, so the type does not restrict status to these
       * constants. A status meant as one of them should hold its name(), e.g.
       * LicenseServiceStatus.lsNotInstalled.name().
       */
      ok,
      lsNotInstalled,
      lsConnectionFailure;
   }

   /**
    * @return id of the LicenseService<br>
    */

   @versionClass(version1.class)
   String getId();

   /**
    * @param id id of the LicenseService<br>
    */

   @versionClass(version1.class)
   void setId(String id);

   /**
    * @return status of the LicenseService<br>
    */

   @versionClass(version1.class)
   String getStatus();

   /**
    * @param status status of the LicenseService<br>
    */

   @versionClass(version1.class)
   void setStatus(String status);
}
