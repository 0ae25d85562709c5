/*
 * Maps a cluster's ClusterComputeResource properties into summary data, with each annotated field
 * bound to the property path in its annotation. getSummaryItems turns the processor and vMotion
 * counts into labelled items. getBadges adds one badge for each enabled feature. CPU, memory and
 * storage meters come from the inherited ProviderSummaryData fields.
 */
package com.vmware.vsphere.client.cluster.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ProviderSummaryData;

import java.util.ArrayList;
import java.util.List;

@QueryBinding("ClusterComputeResource")
public final class ClusterSummaryData extends ProviderSummaryData {

   @Property("ClusterComputeResource/summary/numCpuCores")
   private short numProcessors;

   @Property("ClusterComputeResource/summary/numVmotions")
   private int numVMotionMigrations;

   @Property("ClusterComputeResource/configurationEx/drsConfig/enabled")
   private boolean drsEnabled;

   @Property("ClusterComputeResource/configurationEx/dasConfig/enabled")
   private boolean haEnabled;

   @Property("ClusterComputeResource/configurationEx/dpmConfigInfo/enabled")
   private boolean dpmEnabled;

   /**
    * Holds the cluster's current EVC mode key; getBadges tests only whether it is null or empty.
    */
   @Property("ClusterComputeResource/summary/currentEVCModeKey")
   private String evcStatus;

   /*
    * @see
    * com.vmware.vsphere.client.common.model.BaseSummaryData#getSummaryItems()
    */
   @Override
   public LabelValue[] getSummaryItems() {
      // Processors come first and vMotion migrations second; the short and int counts are boxed
      // into the Object value.
      return new LabelValue[] {
         new LabelValue("clusterSummaryProperties.NumProcessors", numProcessors),
         new LabelValue("clusterSummaryProperties.NumVMotionMigrations", numVMotionMigrations)
      };
   }

   /*
    * Badges for the cluster features that are enabled.
    */
   public Badge[] getBadges() {
      // A list is used because anywhere from zero to four badges may be added.
      List<Badge> result = new ArrayList<Badge>();

      if (drsEnabled) {
         result.add(new Badge(
               "icon-vSphere-distributedResourceScheduler24",
               "clusterSummaryFeatures.DRS", false));
      }

      if (haEnabled) {
         result.add(new Badge(
               "icon-vSphere-highAvailability24",
               "clusterSummaryFeatures.HA", false));
      }

      if (dpmEnabled) {
         result.add(new Badge(
               "icon-vSphere-distributedPowerManagement24",
               "clusterSummaryFeatures.DPM", false));
      }

      // A null or empty mode key adds no EVC badge, while any other string adds one.
      if (!StringUtil.isNullOrEmpty(evcStatus)) {
         result.add(new Badge(
               "icon-vSphere-evcEnabled24",
               "clusterSummaryFeatures.EVC", false));
      }

      // Badges keep the order DRS, HA, DPM, EVC, and each passes false for isToolTipLocalized; for
      // example, with only HA and EVC set, the result is the two-element array [HA, EVC].
      return result.toArray(new Badge[result.size()]);
   }

}
