/*
 * Declares the license side of a license usage entry: a numeric licenseId together with the key,
 * edition, cost unit, capacity and expiry of that license. It extends DynamicData rather than
 * Snapshot, so it carries no usage or timestamp figures. None of its properties is marked
 * @optional.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The license entry used in LicenseUsageEntry.
 */
@versionClass(version1.class)
@wsdlName("UsageLicenseEntry")
@data
@propertyOrder({"licenseId", "licenseKey", "editionName", "costUnit",
                "costUnitNum", "capacity", "expirationTimestamp"})
public interface LicenseEntry extends DynamicData {
   /**
    * License ID.
    */
   @versionClass(version1.class)
   long getLicenseId();

   // This is a long, the same type as licenseId on ContextEntry.
   @versionClass(version1.class)
   void setLicenseId(
       long licenseId);

   /**
    * License key
    */
   @versionClass(version1.class)
   String getLicenseKey();

   @versionClass(version1.class)
   void setLicenseKey(
       String licenseKey);

   /**
    * Edition name.
    */
   @versionClass(version1.class)
   String getEditionName();

   @versionClass(version1.class)
   void setEditionName(
       String editionName);

   /**
    * CPU or VM.
    */
   @versionClass(version1.class)
   String getCostUnit();

   // Kept as free text; nothing in this type restricts it to the two values named in the getter's
   // comment.
   @versionClass(version1.class)
   void setCostUnit(
       String costUnit);

   /**
    * Cost unit number.
    */
   @versionClass(version1.class)
   int getCostUnitNum();

   // An int, while capacity below is a long.
   @versionClass(version1.class)
   void setCostUnitNum(
       int costUnitNum);

   /**
    * Valid key capacity of the license key.
    * Zero represents unlimited capacity.
    */
   @versionClass(version1.class)
   long getCapacity();

   // Snapshot marks unlimited capacity with a separate flag, but here unlimited is encoded in this
   // value itself, so zero must not be read as no capacity.
   @versionClass(version1.class)
   void setCapacity(
       long capacity);

   /**
    * Expiration time in milliseconds.
    */
   @versionClass(version1.class)
   long getExpirationTimestamp();

   // The value is in milliseconds, the same unit as LicenseAssignmentSnapshot's
   // expirationTimestamp.
   @versionClass(version1.class)
   void setExpirationTimestamp(
       long expirationTimestamp);
}
