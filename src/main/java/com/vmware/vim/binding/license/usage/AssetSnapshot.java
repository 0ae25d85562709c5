/*
 * Declares the per-asset usage record. It inherits capacity, usage, timestamp and cost unit from
 * Snapshot and adds the asset's identity and a multi-VC flag. Of these additions, only the asset
 * name and scope are marked optional.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The usage snapshot per asset.
 */
@versionClass(version1.class)
@wsdlName("UsageAssetSnapshot")
@data
@propertyOrder({"assetId", "assetName", "assetScope", "multiVc"})
public interface AssetSnapshot extends Snapshot {
   /**
    * Asset ID.
    */
   @versionClass(version1.class)
   String getAssetId();

   // assetId is a String here, while ContextEntry keeps assetId as a long.
   @versionClass(version1.class)
   void setAssetId(
       String assetId);

   /**
    * Asset name.
    */
   @optional
   @versionClass(version1.class)
   String getAssetName();

   @optional
   @versionClass(version1.class)
   void setAssetName(
       String assetName);

   /**
    * Asset scope.
    */
   @optional
   @versionClass(version1.class)
   String getAssetScope();

   // Marked @optional like its getter; each getter and setter pair in these types carries the same
   // annotations.
   @optional
   @versionClass(version1.class)
   void setAssetScope(
       String assetScope);

   /**
    * Whether the asset is multi VC.
    */
   @versionClass(version1.class)
   boolean isMultiVc();

   // This is a primitive boolean, so the setter cannot take null.
   @versionClass(version1.class)
   void setMultiVc(
       boolean multiVc);
}
