package com.vmware.openstack.apitypes;

/** A transport scope of the network manager, with the clusters it spans. */
public class VdnScope extends ValidatorEntityBase {
   private NsxCluster[] clusters;

   public NsxCluster[] getClusters() {
      return clusters;
   }

   public void setClusters(NsxCluster[] clusters) {
      this.clusters = clusters;
   }
}
