/*
 * Mutable bean tying one licensing feature to its list of capacity usages. The two-argument
 * constructor goes through the setters, so it stores the given list reference rather than a copy.
 * Later changes to that list show through getCapacityUsageInfos.
 */
package com.vmware.openstack.licensing.model;

import java.util.List;

public class FeatureCapacityUsageInfo {
   public FeatureCapacityUsageInfo() {
   }

   public FeatureCapacityUsageInfo(LicensingFeature feature, List<CapacityUsageInfo> capacityUsageInfos) {
      setCapacityUsageInfos(capacityUsageInfos);
      setFeature(feature);
   }
   private List<CapacityUsageInfo> capacityUsageInfos;
   private LicensingFeature feature;
   public List<CapacityUsageInfo> getCapacityUsageInfos() {
      return capacityUsageInfos;
   }
   public void setCapacityUsageInfos(List<CapacityUsageInfo> capacityUsageInfos) {
      this.capacityUsageInfos = capacityUsageInfos;
   }
   public LicensingFeature getFeature() {
      return feature;
   }
   public void setFeature(LicensingFeature feature) {
      this.feature = feature;
   }

}
