package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanDitEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The data object is used for vCenter server about the cluster level DiT
 * encryption health.
 */
@versionClass(version13.class)
@wsdlName("VsanClusterDitEncryptionHealthSummary")
@data
@propertyOrder({
   "overallHealth",
   "enabled",
   "hostResults"
})
public interface VsanClusterDitEncryptionHealthSummary
      extends DynamicData {
   /**
    * The enum string representation of overall DiT encryption health for
    * cluster at the moment
    */
   @versionClass(version13.class)
   String getOverallHealth();

   // overallHealth has no @optional, so it is the one property that must always be set.
   @versionClass(version13.class)
   void setOverallHealth(String overallHealth);

   // This is a deprecated reader of the enabled property; use getEnabled. It returns a Boolean, so
   // null means the value was not set, not false.
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isEnabled();

   @optional
   @versionClass(version13.class)
   Boolean getEnabled();

   @optional
   @versionClass(version13.class)
   void setEnabled(Boolean enabled);

   /**
    * The list of VsanDitEncryptionHealthSummary data object to indicate DiT
    * encryption health for each in-cluster host
    */
   @list
   @optional
   @versionClass(version13.class)
   VsanDitEncryptionHealthSummary[] getHostResults();

   // hostResults is optional, so readers may get null rather than an empty array.
   @list
   @optional
   @versionClass(version13.class)
   void setHostResults(VsanDitEncryptionHealthSummary[] hostResults);

}
