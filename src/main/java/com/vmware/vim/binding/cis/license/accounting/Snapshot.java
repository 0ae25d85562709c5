package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * usage as of <b>timestamp</b> in <b>unit of measurement</b> units.
 * <p>
 *
 */

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingSnapshot")
@data
@propertyOrder( { "capacity", "unlimitedCapacity", "usage", "timestamp", "costUnit" })
public interface Snapshot extends DynamicData {

   /**
    * @return expected capacity in <b>unit of measurement</b> units.
    */

   @versionClass(version1.class)
   long getCapacity();

   /**
    * @param capacity expected capacity in <b>unit of measurement</b> units.
    */

   @versionClass(version1.class)
   void setCapacity(long capacity);

   /**
    * @return True if the capacity is unlimited.
    */

   @versionClass(version1.class)
   boolean isUnlimitedCapacity();

   /**
    * @param unlimitedCapacity True if the capacity is unlimited.
    */

   @versionClass(version1.class)
   void setUnlimitedCapacity(boolean unlimitedCapacity);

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

   /**
    * @return unit of measurement
    */

   @versionClass(version1.class)
   String getCostUnit();

   /**
    * @param costUnit unit of measurement
    */

   @versionClass(version1.class)
   void setCostUnit(String costUnit);
}
