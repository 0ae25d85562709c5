package com.vmware.openstack.apitypes;

/**
 * The OpenStack settings of a provisioning spec: the region, the compute clusters, the network back
 * end and the controllers' attributes (admin_user, keystone_backend, vcenter_insecure ...).
 */
public class OpenstackInfo extends AttributesInfo {
   private String regionName;
   private OpenstackComputeInfo compute;
   private OpenstackNetworkInfo network;

   public String getRegionName() {
      return regionName;
   }

   public void setRegionName(String regionName) {
      this.regionName = regionName;
   }

   public OpenstackComputeInfo getCompute() {
      return compute;
   }

   public void setCompute(OpenstackComputeInfo compute) {
      this.compute = compute;
   }

   public OpenstackNetworkInfo getNetwork() {
      return network;
   }

   public void setNetwork(OpenstackNetworkInfo network) {
      this.network = network;
   }
}
