package com.vmware.openstack.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.openstack.apitypes.ClusterDeployment.DeploymentType;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored cluster: its id, name, status, the job that works on it, its attributes, networks
 * (by kind of traffic), resource pools and node groups.
 */
public class ClusterEntity {
   private Long id;
   private String name;
   private ClusterStatus status;
   private Long latestTaskId;
   private Map<String, String> attributes = new HashMap<String, String>();
   private Map<NetTrafficType, List<NetConfigInfo>> networkConfig = new HashMap<NetTrafficType, List<NetConfigInfo>>();
   private List<String> vcRpNames = new ArrayList<String>();
   private List<NodeGroupEntity> nodeGroups = new ArrayList<NodeGroupEntity>();

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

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

   public Long getLatestTaskId() {
      return latestTaskId;
   }

   public void setLatestTaskId(Long latestTaskId) {
      this.latestTaskId = latestTaskId;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public Map<NetTrafficType, List<NetConfigInfo>> getNetworkConfig() {
      return networkConfig;
   }

   public void setNetworkConfig(Map<NetTrafficType, List<NetConfigInfo>> networkConfig) {
      this.networkConfig = networkConfig;
   }

   public List<String> getVcRpNames() {
      return vcRpNames;
   }

   public void setVcRpNames(List<String> vcRpNames) {
      this.vcRpNames = vcRpNames;
   }

   public List<NodeGroupEntity> getNodeGroups() {
      return nodeGroups;
   }

   public void setNodeGroups(List<NodeGroupEntity> nodeGroups) {
      this.nodeGroups = nodeGroups;
   }

   /** The deployment type of the attribute "deployment_type" (its ansible name), or null. */
   @JsonIgnore
   public DeploymentType fetchDeploymentType() {
      return DeploymentType.fromAnsibleString(attributes.get("deployment_type"));
   }
}
