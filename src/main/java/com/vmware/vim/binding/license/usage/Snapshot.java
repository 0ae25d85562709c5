/*
 * Declares the common usage figures shared by AssetSnapshot, EditionSnapshot, LicenseKeySnapshot
 * and LicenseAssignmentSnapshot, which all extend it. The figures are capacity, an unlimited flag,
 * usage, a timestamp and a cost unit, and none of them is marked @optional.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The usage snapshot object.
 */
@versionClass(version1.class)
@wsdlName("UsageSnapshot")
@data
@propertyOrder({"capacity", "unlimitedCapacity", "usage", "timestamp",
                "costUnit"})
public interface Snapshot extends DynamicData {
   /**
    * The capacity.
    */
   @versionClass(version1.class)
   long getCapacity();

   // When this is filled from a LicenseEntry, note that there zero capacity means unlimited,
   // whereas here unlimited has its own flag.
   @versionClass(version1.class)
   void setCapacity(
       long capacity);

   /**
    * Whether the capacity is unlimited.
    */
   @versionClass(version1.class)
   boolean isUnlimitedCapacity();

   @versionClass(version1.class)
   void setUnlimitedCapacity(
       boolean unlimitedCapacity);

   /**
    * The usage.
    */
   @versionClass(version1.class)
   long getUsage();

   // A long, the same type as the usage count on UsageEntry.
   @versionClass(version1.class)
   void setUsage(
       long usage);

   /**
    * The timestamp of the usage info.
    */
   @versionClass(version1.class)
   long getTimestamp();

   @versionClass(version1.class)
   void setTimestamp(
       long timestamp);

   /**
    * The cost unit, usually CPU or VM.
    */
   @versionClass(version1.class)
   String getCostUnit();

   // A String that names the unit, while LicenseKeySnapshot and LicenseAssignmentSnapshot give the
   // number of units as an int costUnitNum.
   @versionClass(version1.class)
   void setCostUnit(
       String costUnit);
}
