package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One stored license key, identified by licenseId, which ContextEntry.licenseId refers to.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingLicenseEntry")
@data
@propertyOrder({
   "licenseId",
   "licenseKey",
   "editionName",
   "costUnit",
   "costUnitNum",
   "capacity",
   "expirationTimestamp",
})
public interface LicenseEntry extends DynamicData {

   /**
    * License's internal Id.
    */
   @versionClass(version1.class)
   public long getLicenseId();
   @versionClass(version1.class)
   public void setLicenseId(long licenseId);

   /**
    * Stores 5*5 alphanumeric characters representing the key of the license.
    */
   @versionClass(version1.class)
   public String getLicenseKey();

   // 5*5 alphanumeric characters is 25 characters in total.
   @versionClass(version1.class)
   public void setLicenseKey(final String licenseKey);

   /**
    * Stores the edition name of the license.
    */
   @versionClass(version1.class)
   public String getEditionName();

   @versionClass(version1.class)
   public void setEditionName(final String editionName);

   /**
    * Stores the cost unit of the license. For example, CPU, Server, or Virtual Machines.
    */
   @versionClass(version1.class)
   public String getCostUnit();

   @versionClass(version1.class)
   public void setCostUnit(final String costUnit);

   /**
    * Number of cost units that this license represents. For example, a license card for 2 CPUs contains two cost units.
    */
   @versionClass(version1.class)
   public int getCostUnitNum();

   // This is an int, although capacity, which has the same unit, is a long. Narrowing a capacity
   // into this field can overflow the int.
   @versionClass(version1.class)
   public void setCostUnitNum(final int costUnitNum);

   /**
    * Capacity that this license represents. For example, a license card for usage of 5 VMs contains 5 as capacity
    * and "Virtual Machines" as cost unit. Note: This capacity and the cost unit number mentioned above have the
    * same unit.
    */
   @versionClass(version1.class)
   public long getCapacity();

   @versionClass(version1.class)
   public void setCapacity(final long capacity);

   /**
    * Expiration timestamp of the license.
    */
   @versionClass(version1.class)
   public long getExpirationTimestamp();

   // This is a primitive long without @optional, so a license without an expiry still has to send
   // some value.
   @versionClass(version1.class)
   public void setExpirationTimestamp(final long expirationTimestamp);
}
