/*
 * Holds the full description of one asset: instance and scope ids, owning service id, name,
 * version, Product, evaluation License, cost unit usage, features in use, assigned License,
 * evaluation flag and keyed properties. The @propertyOrder list fixes these twelve properties in
 * that order. Asset refers to this type through its info property.
 */
package com.vmware.vim.binding.cis.license;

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
@wsdlName("CisLicenseAssetInfo")
@data
@propertyOrder({"instanceId", "scopeId", "ownerServiceId", "name", "version", "product", "evalInfo", "costUnitUsage", "featuresInUse", "license", "inEvaluation", "properties"})
public interface AssetInfo extends DynamicData {
   @versionClass(version1.class)
   String getInstanceId();

   @versionClass(version1.class)
   void setInstanceId(String instanceId);

   @optional
   @versionClass(version1.class)
   String getScopeId();

   @optional
   @versionClass(version1.class)
   void setScopeId(String scopeId);

   @optional
   @versionClass(version1.class)
   String getOwnerServiceId();

   @optional
   @versionClass(version1.class)
   void setOwnerServiceId(String ownerServiceId);

   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   @optional
   @versionClass(version1.class)
   String getVersion();

   @optional
   @versionClass(version1.class)
   void setVersion(String version);

   // Product is required here and brings in the product id, name, edition key and ProductFamily.
   @versionClass(version1.class)
   Product getProduct();

   @versionClass(version1.class)
   void setProduct(Product product);

   // evalInfo and license share the License type and are both @optional, so either can be absent.
   // Nothing in this type ties them to the inEvaluation flag.
   @optional
   @versionClass(version1.class)
   License getEvalInfo();

   @optional
   @versionClass(version1.class)
   void setEvalInfo(License evalInfo);

   // costUnitUsage reuses the CostUnitUsage unit-and-value record that ProductUsage and
   // ProductUtilization also hold, here as an optional @list array.
   @optional
   @versionClass(version1.class)
   @list
   CostUnitUsage[] getCostUnitUsage();

   @optional
   @versionClass(version1.class)
   @list
   void setCostUnitUsage(CostUnitUsage[] costUnitUsage);

   @optional
   @versionClass(version1.class)
   @list
   Feature[] getFeaturesInUse();

   @optional
   @versionClass(version1.class)
   @list
   void setFeaturesInUse(Feature[] featuresInUse);

   @optional
   @versionClass(version1.class)
   License getLicense();

   @optional
   @versionClass(version1.class)
   void setLicense(License license);

   // A primitive boolean, so unlike the @optional object properties it can never be null.
   @versionClass(version1.class)
   boolean isInEvaluation();

   @versionClass(version1.class)
   void setInEvaluation(boolean inEvaluation);

   // Marked @map while typed as a KeyAnyValue array, the same pairing used by
   // LicenseProductCapability and SerialKeyLicenseDescriptionInfo.
   @optional
   @versionClass(version1.class)
   @map
   KeyAnyValue[] getProperties();

   @optional
   @versionClass(version1.class)
   @map
   void setProperties(KeyAnyValue[] properties);
}
