package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Per-license part of a ProductSnapshot. Unlike LicenseEntry, licenseId is a String here, and
 * there is no capacity, only costUnitNum.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingLicenseSnapshot")
@data
@propertyOrder({
   "licenseId",
   "licenseName",
   "productId",
   "costUnitNum",
   "expired",
   "multiVcAssets",
})
public interface LicenseSnapshot extends Snapshot {

   /**
    * Unique id of the license in this snapshot.
    */
   @versionClass(version1.class)
   public String getLicenseId();
   @versionClass(version1.class)
   public void setLicenseId(final String licenseId);

   /**
    * User friendly name of the license.
    */
   @versionClass(version1.class)
   public String getLicenseName();
   @versionClass(version1.class)
   public void setLicenseName(final String licenseName);

   /**
    * Id of the product to which the snapshot applies.
    */
   @versionClass(version1.class)
   public String getProductId();
   @versionClass(version1.class)
   public void setProductId(final String productId);

   /**
    * Number of cost units represented by this license.
    */
   @versionClass(version1.class)
   public int getCostUnitNum();
   @versionClass(version1.class)
   public void setCostUnitNum(final int costUnitNum);

   /**
    * Flag to indicate expiration state of the license.
    */
   @versionClass(version1.class)
   public boolean isExpired();
   // A primitive boolean, always present. It states expiry as a flag, while LicenseUsageSnapshot
   // sends an expirationTimestamp.
   @versionClass(version1.class)
   public void setExpired(final boolean expired);

   /**
    * If license contains VC assets which are classified as belonging to the same VC Group,
    * this property captures details about those assets.
    */
   @list
   @optional
   @versionClass(version1.class)
   public AssetSnapshot[] getMultiVcAssets();
   // This is an @optional list, so readers must handle both null and an empty array.
   @list
   @optional
   @versionClass(version1.class)
   public void setMultiVcAssets(final AssetSnapshot[] multiVcAssets);
}
