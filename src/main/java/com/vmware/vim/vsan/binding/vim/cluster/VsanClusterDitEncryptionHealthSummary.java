package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanDitEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Encryption related health check results of a VSAN cluster
 *
 */
@versionClass(version15.class)
@wsdlName("VsanClusterDitEncryptionHealthSummary")
@data
@propertyOrder({
   "overallHealth",
   "enabled",
   "hostResults"
})
public interface VsanClusterDitEncryptionHealthSummary extends DynamicData {
   /**
    * High level overall cluster encryption health status
    *
    */
   @versionClass(version15.class)
   String getOverallHealth();

   /**
    * High level overall cluster encryption health status
    *
    */
   @versionClass(version15.class)
   void setOverallHealth(String overallHealth);

   /**
    * Encryption is enabled on the cluster or not
    *
    */
   @optional
   @versionClass(version15.class)
   @Deprecated
   Boolean isEnabled();

   /**
    * Encryption is enabled on the cluster or not
    *
    */
   @optional
   @versionClass(version15.class)
   Boolean getEnabled();

   /**
    * Encryption is enabled on the cluster or not
    *
    */
   @optional
   @versionClass(version15.class)
   void setEnabled(Boolean enabled);

   /**
    * Encryption related overall health check result for each host
    *
    */
   @list
   @optional
   @versionClass(version15.class)
   VsanDitEncryptionHealthSummary[] getHostResults();

   /**
    * Encryption related overall health check result for each host
    *
    */
   @list
   @optional
   @versionClass(version15.class)
   void setHostResults(VsanDitEncryptionHealthSummary[] hostResults);
}
