package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One license-on-asset record fed to insertLicenseUsageSnapshots. It flattens license, product and
 * asset fields into one snapshot. licenseId, productId and assetId are required Strings, while
 * assetName, scope, vcName and vcGroup may be omitted.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingLicenseUsageSnapshot")
@data
@propertyOrder({
   "licenseId",
   "licenseName",
   "costUnitNum",
   "productId",
   "productName",
   "expirationTimestamp",
   "assetId",
   "assetName",
   "scope",
   "vcName",
   "vcGroup",
})
public interface LicenseUsageSnapshot extends Snapshot {

   /**
    * license id in given product.
    */
   @versionClass(version1.class)
   public String getLicenseId();
   @versionClass(version1.class)
   public void setLicenseId(final String licenseId);

   /**
    * user friendly name of the license (product edition).
    */
   @versionClass(version1.class)
   public String getLicenseName();
   @versionClass(version1.class)
   public void setLicenseName(final String licenseName);

   /**
    * number of cost units represented by this license.
    */
   @versionClass(version1.class)
   public int getCostUnitNum();
   // An int, the same type as costUnitNum in LicenseSnapshot and LicenseEntry.
   @versionClass(version1.class)
   public void setCostUnitNum(final int costUnitNum);

   /**
    * id of the product for which snapshot is captured.
    */
   @versionClass(version1.class)
   public String getProductId();
   @versionClass(version1.class)
   public void setProductId(final String productId);

   /**
    * user friendly name of the product
    */
   @versionClass(version1.class)
   public String getProductName();
   @versionClass(version1.class)
   public void setProductName(final String productName);

   /**
    * expiration timestamp of the license.
    */
   @versionClass(version1.class)
   public long getExpirationTimestamp();
   // This is a primitive long, so it is always sent. LicenseSnapshot reports only an expired flag
   // instead.
   @versionClass(version1.class)
   public void setExpirationTimestamp(final long expirationTimestamp);

   /**
    * asset's internal id.
    */
   @versionClass(version1.class)
   public String getAssetId();
   // A String here, whereas ContextEntry stores the asset id as a long.
   @versionClass(version1.class)
   public void setAssetId(final String assetId);

   /**
    * user friendly name of the asset that is associated to the snapshot.
    * In case of VC asset, the mode (e.g. linked mode) is captured in
    * the "scope" attribute (see below).
    */
   @optional
   @versionClass(version1.class)
   public String getAssetName();
   @optional
   @versionClass(version1.class)
   public void setAssetName(final String assetName);

   /**
    * if underlying asset is a vc, scope can be used to determine, whether that vc
    * is within other instances of VCs being present in a linked VC mode.
    */
   @optional
   @versionClass(version1.class)
   public String getScope();
   @optional
   @versionClass(version1.class)
   public void setScope(final String scope);

   /**
    * name of the VC the snapshot is taken for.
    */
   @optional
   @versionClass(version1.class)
   public String getVcName();
   @optional
   @versionClass(version1.class)
   public void setVcName(final String vcName);

   /**
    * if the client wants to reconstruct VC groups associated with this asset,
    * that information is available in this property.
    */
   @optional
   @list
   @versionClass(version1.class)
   public VCenter[] getVcGroup();
   // This is an @optional list of VCenter, so readers must handle both null and an empty array.
   @optional
   @list
   @versionClass(version1.class)
   public void setVcGroup(final VCenter[] vcGroup);
}
