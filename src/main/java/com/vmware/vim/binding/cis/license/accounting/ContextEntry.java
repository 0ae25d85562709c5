package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Links a license to an asset. Here the ids are longs, while AssetSnapshot and
 * LicenseUsageSnapshot carry the asset id as a String.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingContextEntry")
@data
@propertyOrder({
   "contextId",
   "licenseId",
   "assetId",
   "assetKey",
   "scope",
   "vcName",
   "vcGroupId",
})
public interface ContextEntry extends DynamicData {

   /**
    * Context's internal id.
    */
   @versionClass(version1.class)
   public long getContextId();
   @versionClass(version1.class)
   public void setContextId(long contextId);

   /**
    * Internal id of the associated license.
    */
   @versionClass(version1.class)
   public long getLicenseId();
   @versionClass(version1.class)
   public void setLicenseId(long licenseId);

   /**
    * Asset's internal Id.
    */
   @versionClass(version1.class)
   public long getAssetId();
   @versionClass(version1.class)
   public void setAssetId(long assetId);

   /**
    * Asset's unique key.
    */
   @versionClass(version1.class)
   public String getAssetKey();
   @versionClass(version1.class)
   public void setAssetKey(final String assetKey);

   /**
    * If this context is for a vc asset, scope can be used to determine,
    * whether the underlying vc is in Linked mode. Otherwise, this is the
    * name of the asset.
    */
   @optional
   @versionClass(version1.class)
   public String getScope();
   @optional
   @versionClass(version1.class)
   public void setScope(final String scope);

   /**
    * Name of the underlying vc.
    */
   @optional
   @versionClass(version1.class)
   public String getVcName();
   @optional
   @versionClass(version1.class)
   public void setVcName(final String vcName);

   /**
    * If an asset is a VC asset, and if the underlying VC is part of a VC group,
    * then this property identifies the VC group to which the underlying VC belongs.
    */
   @versionClass(version1.class)
   public long getVcGroupId();
   // This is a primitive long and not @optional, so a value is always sent, even when the asset is
   // not a VC or belongs to no group. In this type only scope and vcName can be omitted.
   @versionClass(version1.class)
   public void setVcGroupId(final long vcGroupId);

}
