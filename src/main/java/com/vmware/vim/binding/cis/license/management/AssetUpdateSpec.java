/*
 * Holds the changes passed to AssetManagementService.updateAsset: name, version, cost unit and
 * feature usage, evaluation expiry, license descriptions and free-form properties. Every property
 * is @optional, and @propertyOrder lists all eight in the order of the accessors below.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetUpdateSpec")
@data
@propertyOrder({"name", "version", "costUnitsUsage", "featuresUsage", 
   "clearFeaturesInUse", "evalUpdateSpec", "licenseDescriptions", "properties"})
public interface AssetUpdateSpec extends DynamicData {

   @optional
   @versionClass(version1.class)
   String getName();

   @optional
   @versionClass(version1.class)
   void setName(
      String val);

   @optional
   @versionClass(version1.class)
   String getVersion();

   @optional
   @versionClass(version1.class)
   void setVersion(
      String val);

   @list
   @optional
   @versionClass(version1.class)
   CostUnitUsage[] getCostUnitsUsage();

   @list
   @optional
   @versionClass(version1.class)
   void setCostUnitsUsage(
      CostUnitUsage[] val);

   // featuresUsage carries FeatureUsage entries, each pairing a Feature with an inUse flag.
   @list
   @optional
   @versionClass(version1.class)
   FeatureUsage[] getFeaturesUsage();

   @list
   @optional
   @versionClass(version1.class)
   void setFeaturesUsage(
      FeatureUsage[] val);

   // The @Deprecated isClearFeaturesInUse and getClearFeaturesInUse both return a boxed Boolean
   // for the single clearFeaturesInUse entry in @propertyOrder, so null means the flag was not
   // sent.
   @optional
   @versionClass(version1.class)
   @Deprecated
   Boolean isClearFeaturesInUse();

   @optional
   @versionClass(version1.class)
   Boolean getClearFeaturesInUse();

   @optional
   @versionClass(version1.class)
   void setClearFeaturesInUse(
      Boolean val);

   // Uses EvalUpdateSpec rather than the EvalSpec of AssetRegisterSpec, although both carry only
   // an expiry Calendar.
   @optional
   @versionClass(version1.class)
   EvalUpdateSpec getEvalUpdateSpec();

   @optional
   @versionClass(version1.class)
   void setEvalUpdateSpec(
      EvalUpdateSpec val);

   @list
   @optional
   @versionClass(version1.class)
   LicenseDescriptionAddSpec[] getLicenseDescriptions();

   @list
   @optional
   @versionClass(version1.class)
   void setLicenseDescriptions(
      LicenseDescriptionAddSpec[] val);

   // properties is a @map of KeyAnyValue entries, the only map-typed property in this spec.
   @map
   @optional
   @versionClass(version1.class)
   KeyAnyValue[] getProperties();

   @map
   @optional
   @versionClass(version1.class)
   void setProperties(
      KeyAnyValue[] val);

}
