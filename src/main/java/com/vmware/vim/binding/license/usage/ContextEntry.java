package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The context entry used in LicenseUsageEntry.
 */
@versionClass(version1.class)
@wsdlName("UsageContextEntry")
@data
@propertyOrder({"contextId", "licenseId", "assetId", "assetKey", "scope", "vcName", "vcGroupId"})
public interface ContextEntry extends DynamicData {
   /**
    * Context ID.
    */
   @versionClass(version1.class)
   long getContextId();

   // The context ID is a primitive long, so an unset value reads as 0. UsageEntry carries a field
   // with the same name.
   @versionClass(version1.class)
   void setContextId(
       long contextId);

   /**
    * License ID.
    */
   @versionClass(version1.class)
   long getLicenseId();

   @versionClass(version1.class)
   void setLicenseId(
       long licenseId);

   /**
    * Asset ID with specified license key and scope.
    */
   @versionClass(version1.class)
   long getAssetId();

   // This asset ID is a long, unlike the String asset IDs in the snapshot types.
   @versionClass(version1.class)
   void setAssetId(
       long assetId);

   /**
    * Asset key.
    */
   @versionClass(version1.class)
   String getAssetKey();

   @versionClass(version1.class)
   void setAssetKey(
       String assetKey);

   /**
    * Scope of a context. It can be null in some special cases like PC or VCSA
    */
   @optional
   @versionClass(version1.class)
   String getScope();

   // The scope may be null, as the getter notes.
   @optional
   @versionClass(version1.class)
   void setScope(
       String scope);

   /**
    * Name of the VC asset. It is null when no VC name is specified in the scope
    * or it is not a VC asset (like PC or VCSA).
    */
   @optional
   @versionClass(version1.class)
   String getVcName();

   // vcName may be null for non-VC assets or when the scope names no VC.
   @optional
   @versionClass(version1.class)
   void setVcName(
       String vcName);

   /**
    * Group ID of the VC where this asset is added. Zero represents that the VC
    * is not assigned to any VC group.
    */
   @versionClass(version1.class)
   long getVcGroupId();

   // Zero is reserved for "no VC group", so a real group ID cannot be 0.
   @versionClass(version1.class)
   void setVcGroupId(
       long vcGroupId);
}
