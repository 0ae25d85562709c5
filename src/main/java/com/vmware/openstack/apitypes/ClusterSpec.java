package com.vmware.openstack.apitypes;

import com.vmware.openstack.spectypes.VcCluster;

import java.util.Map;

/**
 * A user's provisioning spec of a cluster: its name and size, the OpenStack settings (compute
 * clusters, network back end), the port groups of each traffic, the public access, the management
 * cluster it runs on and extra cluster attributes (ceilometer_enabled, swift_enabled ...).
 */
public class ClusterSpec {
   private String name;
   private ClusterDeployment.DeploymentType deploymentType = ClusterDeployment.DeploymentType.SINGLEVM;
   private Map<String, String> attributes;
   private OpenstackInfo openstackInfo;
   private NetworkMapping networkMapping;
   private PublicAccessInfo publicAccessInfo;
   private VcCluster mgmtCluster;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ClusterDeployment.DeploymentType getDeploymentType() {
      return deploymentType;
   }

   public void setDeploymentType(ClusterDeployment.DeploymentType deploymentType) {
      this.deploymentType = deploymentType;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public OpenstackInfo getOpenstackInfo() {
      return openstackInfo;
   }

   public void setOpenstackInfo(OpenstackInfo openstackInfo) {
      this.openstackInfo = openstackInfo;
   }

   public NetworkMapping getNetworkMapping() {
      return networkMapping;
   }

   public void setNetworkMapping(NetworkMapping networkMapping) {
      this.networkMapping = networkMapping;
   }

   public PublicAccessInfo getPublicAccessInfo() {
      return publicAccessInfo;
   }

   public void setPublicAccessInfo(PublicAccessInfo publicAccessInfo) {
      this.publicAccessInfo = publicAccessInfo;
   }

   public VcCluster getMgmtCluster() {
      return mgmtCluster;
   }

   public void setMgmtCluster(VcCluster mgmtCluster) {
      this.mgmtCluster = mgmtCluster;
   }
}
