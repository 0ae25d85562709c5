package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Asset-level snapshot, nested in LicenseSnapshot.getMultiVcAssets and returned by
 * queryAssetUsageByLicense. The names in propertyOrder must match the accessor names below.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingAssetSnapshot")
@data
@propertyOrder({
   "assetId",
   "assetName",
   "assetScope",
   "multiVc",
})
public interface AssetSnapshot extends Snapshot {

   /**
    * Asset's internal Id.
    */
   @versionClass(version1.class)
   public String getAssetId();
   @versionClass(version1.class)
   public void setAssetId(final String assetId);

   /**
    * Asset's user friendly name.
    */
   @versionClass(version1.class)
   @optional
   public String getAssetName();
   @versionClass(version1.class)
   @optional
   public void setAssetName(final String assetName);

   /**
    * If an asset is of VC asset type, and if the underlying VC is
    * in Linked mode, then this property contains the name of the linked group.
    */
   @versionClass(version1.class)
   @optional
   public String getAssetScope();
   @versionClass(version1.class)
   @optional
   public void setAssetScope(final String assetScope);

   /**
    * If the licensed asset is a VC asset, indicates whether the underlying VC
    * belongs to a VC group.
    */
   @versionClass(version1.class)
   public boolean isMultiVc();
   // This is a primitive boolean, so unlike the @optional name and scope it always carries a
   // value, even for non-VC assets.
   @versionClass(version1.class)
   public void setMultiVc(final boolean multiVc);
}
