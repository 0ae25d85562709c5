package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The usage snapshot per license key.
 *
 * An object of this model is a snapshot for usage with a list of multi VC
 * assets, which use this same license key.
 */
@versionClass(version1.class)
@wsdlName("UsageLicenseKeySnapshot")
@data
@propertyOrder({"licenseKey", "costUnitNum", "expired", "multiVcAssets"})
public interface LicenseKeySnapshot extends Snapshot {
   /**
    * License key.
    */
   @versionClass(version1.class)
   String getLicenseKey();

   @versionClass(version1.class)
   void setLicenseKey(
       String licenseKey);

   /**
    * Cost unit number of the license key.
    */
   @versionClass(version1.class)
   int getCostUnitNum();

   // The count is an int, while the inherited capacity and usage are longs.
   @versionClass(version1.class)
   void setCostUnitNum(
       int costUnitNum);

   /**
    * Whether this license key is expired.
    */
   @versionClass(version1.class)
   boolean isExpired();

   // The expired flag is separate from any timestamp and is not derived here.
   @versionClass(version1.class)
   void setExpired(
       boolean expired);

   /**
    * The list of multi VC usage entries with this key.
    */
   @optional
   @versionClass(version1.class)
   @list
   AssetSnapshot[] getMultiVcAssets();

   // The list is optional and may be null rather than empty when no multi-VC assets use the key.
   @optional
   @versionClass(version1.class)
   @list
   void setMultiVcAssets(
       AssetSnapshot[] multiVcAssets);
}
