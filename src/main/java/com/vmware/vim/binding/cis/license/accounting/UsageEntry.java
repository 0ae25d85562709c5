package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>usage</code> entry measured in <b>unit of measurement</b> units as of <b>timestamp</b>.
 * This is measured for <b>contextId</b>.
 * <p>
 *
 */

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingUsageEntry")
@data
@propertyOrder( { "contextId", "usage", "timestamp" })
public interface UsageEntry extends DynamicData {

   /**
    * @return contextId
    */

   @versionClass(version1.class)
   long getContextId();

   /**
    * @param contextId contextId
    */

   @versionClass(version1.class)
   void setContextId(long contextId);

   /**
    * @return actual usage value in <b>unit of measurement</b> units.
    */

   @versionClass(version1.class)
   long getUsage();

   /**
    * @param usage actual usage value in <b>unit of measurement</b> units.
    */

   @versionClass(version1.class)
   void setUsage(long usage);

   /**
    * @return epoch timestamp of measurement.
    */

   @versionClass(version1.class)
   long getTimestamp();

   /**
    * @param timestamp epoch timestamp of measurement.
    */

   @versionClass(version1.class)
   void setTimestamp(long timestamp);
}
