/*
 * Declares one usage reading: a count and the time it was taken, keyed by a contextId. It holds no
 * license or asset data of its own; ContextEntry carries that data and has a contextId of the same
 * long type.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The usage entry within a LicenseUsageEntry.
 */
@versionClass(version1.class)
@wsdlName("UsageUsageEntry")
@data
@propertyOrder({"contextId", "usage", "timestamp"})
public interface UsageEntry extends DynamicData {
   /**
    * Context ID.
    */
   @versionClass(version1.class)
   long getContextId();

   @versionClass(version1.class)
   void setContextId(
       long contextId);

   /**
    * Usage count.
    */
   @versionClass(version1.class)
   long getUsage();

   // A long, matching the usage figure on Snapshot.
   @versionClass(version1.class)
   void setUsage(
       long usage);

   /**
    * Timestamp when the usage is taken.
    */
   @versionClass(version1.class)
   long getTimestamp();

   @versionClass(version1.class)
   void setTimestamp(
       long timestamp);
}
