/*
 * Carries the data for registering an asset through AssetManagementService.registerAsset.
 * @propertyOrder lists the nine properties in the same order as the accessor pairs below. Each
 * property has a getter and a setter with matching @optional and @versionClass annotations, so a
 * new property needs both accessors and a propertyOrder entry.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetRegisterSpec")
@data
@propertyOrder({"instanceId", "scopeId", "assetIdentifier", "ownerServiceId", "name", "productFamily", "version", "eval", "licenseDescriptions"})
public interface AssetRegisterSpec extends DynamicData {

   // instanceId and scopeId are both @Deprecated, but only scopeId is @optional, so instanceId
   // remains a required property.
   @versionClass(version1.class)
   @Deprecated
   String getInstanceId();

   @versionClass(version1.class)
   @Deprecated
   void setInstanceId(
      String val);

   @optional
   @versionClass(version1.class)
   @Deprecated
   String getScopeId();

   @optional
   @versionClass(version1.class)
   @Deprecated
   void setScopeId(
      String val);

   @optional
   @versionClass(version1.class)
   AssetIdentifier getAssetIdentifier();

   @optional
   @versionClass(version1.class)
   void setAssetIdentifier(
      AssetIdentifier val);

   @optional
   @versionClass(version1.class)
   String getOwnerServiceId();

   @optional
   @versionClass(version1.class)
   void setOwnerServiceId(
      String val);

   // name and productFamily have no @optional, so together with instanceId they are the properties
   // every register spec has to carry.
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(
      String val);

   @versionClass(version1.class)
   ProductFamily getProductFamily();

   @versionClass(version1.class)
   void setProductFamily(
      ProductFamily val);

   @optional
   @versionClass(version1.class)
   String getVersion();

   @optional
   @versionClass(version1.class)
   void setVersion(
      String val);

   // eval takes an EvalSpec, which holds only an expiry Calendar.
   @optional
   @versionClass(version1.class)
   EvalSpec getEval();

   @optional
   @versionClass(version1.class)
   void setEval(
      EvalSpec val);

   // licenseDescriptions is a @list of LicenseDescriptionAddSpec, a type that declares no
   // properties of its own.
   @list
   @optional
   @versionClass(version1.class)
   LicenseDescriptionAddSpec[] getLicenseDescriptions();

   @list
   @optional
   @versionClass(version1.class)
   void setLicenseDescriptions(
      LicenseDescriptionAddSpec[] val);

}
