package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.openstack.apitypes.ClusterDeployment.DeploymentType;

import java.util.List;
import java.util.Map;

/**
 * A cluster as the REST API reports it: its name, status, the server version that made it, its
 * attributes and node groups.
 */
public class ClusterRead {
   private String name;
   private ClusterStatus status;
   private String version;
   private Map<String, String> attributes;
   private List<NodeGroupRead> nodeGroups;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ClusterStatus getStatus() {
      return status;
   }

   public void setStatus(ClusterStatus status) {
      this.status = status;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public List<NodeGroupRead> getNodeGroups() {
      return nodeGroups;
   }

   public void setNodeGroups(List<NodeGroupRead> nodeGroups) {
      this.nodeGroups = nodeGroups;
   }

   /** The deployment type of the attribute "deployment_type" (its ansible name), or null. */
   @JsonIgnore
   public DeploymentType fetchDeploymentType() {
      return attributes == null ? null : DeploymentType.fromAnsibleString(attributes.get("deployment_type"));
   }

   /** The states of a cluster. */
   public enum ClusterStatus {
      CONFIGURING, RUNNING, UPDATING, PAUSE, PAUSE_ERROR, STOPPED, CONFIGURE_ERROR, UPGRADE_MAINTENANCE, ERROR
   }
}
