/*
 * Lists the licensable features, each with a short key and a display name. LicenseObjectManager
 * pairs these keys with its asset ID to build its AssetFeature constants.
 */
package com.vmware.openstack.licensing.model;

public enum LicensingFeature {
   MULTIVC("multivc", "Multiple VC Support"),
   NFV_NUMA("nfvnuma", "NUMA Support"),
   NFV_ORGDVC("nfvorgvdc", "OrgVdc support"),
   NFV_PASSTHROUGH("nfvpassthough", "Passthrough"),
   VRA("vra", "vRealize suite Integration"),
   ENS_SUPPORT("ens", "ENS Support");

   private String featureKey;
   private String displayName;
   public String getFeatureKey() {
      return featureKey;
   }
   private LicensingFeature(String featureKey, String displayName) {
      this.featureKey = featureKey;
      this.displayName = displayName;
   }

   public String getDisplayName() {
      return displayName;
   }


}
