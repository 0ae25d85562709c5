/*
 * Holds one detail entry of a DRS fault: a message string, the PreventedRecommendation it refers
 * to, and an icon identifier string shown for that recommendation. All three are plain properties
 * with no validation, so any may be null. DrsFaultListItem collects these entries in its details
 * list.
 */
package com.vmware.vsphere.client.clusterui.model.monitor;

import com.vmware.vsphere.client.clusterui.model.monitor.drs.faults.PreventedRecommendation;

public class DrsFaultDetailItem {
   private String faultDetailMessage;
   private PreventedRecommendation preventedRecommendation;
   private String preventedRecommendationIcon;

   public String getFaultDetailMessage() {
      return faultDetailMessage;
   }

   public void setFaultDetailMessage(String faultDetailMessage) {
      this.faultDetailMessage = faultDetailMessage;
   }

   public PreventedRecommendation getPreventedRecommendation() {
      return preventedRecommendation;
   }

   public void setPreventedRecommendation(
         PreventedRecommendation preventedRecommendation) {
      this.preventedRecommendation = preventedRecommendation;
   }

   public String getPreventedRecommendationIcon() {
      return preventedRecommendationIcon;
   }

   public void setPreventedRecommendationIcon(String preventedRecommendationIcon) {
      this.preventedRecommendationIcon = preventedRecommendationIcon;
   }
}
