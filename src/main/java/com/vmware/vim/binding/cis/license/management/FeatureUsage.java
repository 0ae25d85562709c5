/*
 * Reports whether one Feature is in use, sent as an element of AssetUpdateSpec.featuresUsage.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementFeatureUsage")
@data
@propertyOrder({"feature", "inUse"})
public interface FeatureUsage extends DynamicData {

   @versionClass(version1.class)
   Feature getFeature();

   @versionClass(version1.class)
   void setFeature(
       Feature val);

   // inUse is a primitive boolean and feature has no @optional, so both properties named in
   // @propertyOrder are required.
   @versionClass(version1.class)
   boolean isInUse();

   @versionClass(version1.class)
   void setInUse(
      boolean val);

}
