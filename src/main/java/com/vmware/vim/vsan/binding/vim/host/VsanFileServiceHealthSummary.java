package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Health Summary of FileService Data
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceHealthSummary")
@data
@propertyOrder({"hostname", "overallHealth", "enabled", "vdfsdStatus", "fsvmStatus", "rootFsStatus", "fileServerHealth", "fileShareHealth", "balanceStatus"})
public interface VsanFileServiceHealthSummary extends DynamicData {

   // Every property is optional and may be null. Serialization order follows the propertyOrder
   // list.
   @optional
   @versionClass(version12.class)
   String getHostname();

   /**
    * Set the hostname.
    *
    * @param hostname The hostname to set
    */
   @optional
   @versionClass(version12.class)
   void setHostname(String hostname);

   // overallHealth is a stored String. This type does not compute it from the nested statuses.
   @optional
   @versionClass(version12.class)
   String getOverallHealth();

   /**
    * Set the overallHealth.
    *
    * @param overallHealth The overallHealth to set
    */
   @optional
   @versionClass(version12.class)
   void setOverallHealth(String overallHealth);

   // Deprecated twin of getEnabled with the same Boolean result. That Boolean may be null, so
   // using it directly in a condition can throw NullPointerException.
   @Deprecated
   @optional
   @versionClass(version12.class)
   Boolean isEnabled();

   @optional
   @versionClass(version12.class)
   Boolean getEnabled();

   /**
    * Set the enabled.
    *
    * @param enabled The enabled to set
    */
   @optional
   @versionClass(version12.class)
   void setEnabled(Boolean enabled);

   // vdfsdStatus and fsvmStatus share the VsanResourceHealth type, so they are told apart only by
   // which property holds them.
   @optional
   @versionClass(version12.class)
   VsanResourceHealth getVdfsdStatus();

   /**
    * Set the vdfsdStatus.
    *
    * @param vdfsdStatus The vdfsdStatus to set
    */
   @optional
   @versionClass(version12.class)
   void setVdfsdStatus(VsanResourceHealth vdfsdStatus);

   @optional
   @versionClass(version12.class)
   VsanResourceHealth getFsvmStatus();

   /**
    * Set the fsvmStatus.
    *
    * @param fsvmStatus The fsvmStatus to set
    */
   @optional
   @versionClass(version12.class)
   void setFsvmStatus(VsanResourceHealth fsvmStatus);

   @optional
   @versionClass(version12.class)
   VsanFileServiceRootFsHealth getRootFsStatus();

   /**
    * Set the rootFsStatus.
    *
    * @param rootFsStatus The rootFsStatus to set
    */
   @optional
   @versionClass(version12.class)
   void setRootFsStatus(VsanFileServiceRootFsHealth rootFsStatus);

   /**
    * Health of all FileServers
    */
   @list
   @optional
   @versionClass(version12.class)
   VsanFileServerHealthSummary[] getFileServerHealth();

   /**
    * Set the fileServerHealth.
    *
    * @param fileServerHealth The fileServerHealth to set
    */
   @list
   @optional
   @versionClass(version12.class)
   void setFileServerHealth(VsanFileServerHealthSummary[] fileServerHealth);

   /**
    * Health of all FileShares
    */
   @list
   @optional
   @versionClass(version12.class)
   VsanFileServiceShareHealthSummary[] getFileShareHealth();

   /**
    * Set the fileShareHealth.
    *
    * @param fileShareHealth The fileShareHealth to set
    */
   @list
   @optional
   @versionClass(version12.class)
   void setFileShareHealth(VsanFileServiceShareHealthSummary[] fileShareHealth);

   // Added in version15, later than the other properties, so it may be null when the peer predates
   // that version.
   @optional
   @versionClass(version15.class)
   VsanFileServiceBalanceHealth getBalanceStatus();

   /**
    * Set the balanceStatus.
    *
    * @param balanceStatus The balanceStatus to set
    */
   @optional
   @versionClass(version15.class)
   void setBalanceStatus(VsanFileServiceBalanceHealth balanceStatus);

}
