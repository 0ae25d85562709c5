package com.vmware.openstack.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.openstack.apitypes.ClusterDeployment.DeploymentType;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A stored cluster: its id, name, status, the job that works on it, its attributes, networks
 * (by kind of traffic), resource pools, datastores, node groups, the server version and build
 * that made it, whether it starts once deployed, and whether it is the active one of a blue and
 * green pair.
 */
public class ClusterEntity {
   private Long id;
   private String name;
   private ClusterStatus status;
   private Long latestTaskId;
   private Map<String, String> attributes = new HashMap<String, String>();
   private Map<NetTrafficType, List<NetConfigInfo>> networkConfig = new HashMap<NetTrafficType, List<NetConfigInfo>>();
   private List<String> vcRpNames = new ArrayList<String>();
   @JsonDeserialize(as = LinkedHashSet.class)
   private Set<NodeGroupEntity> nodeGroups = new LinkedHashSet<NodeGroupEntity>();
   private List<String> vcDatastoreNames;
   private String version;
   private String buildNumber;
   private boolean startAfterDeploy;
   @JsonIgnore
   private boolean active = true;

   public ClusterEntity() {
   }

   public ClusterEntity(String name) {
      this.name = name;
   }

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

   public Set<NodeGroupEntity> getNodeGroups() {
      return nodeGroups;
   }

   public void setNodeGroups(Set<NodeGroupEntity> nodeGroups) {
      this.nodeGroups = nodeGroups;
   }

   public List<String> getVcDatastoreNames() {
      return vcDatastoreNames;
   }

   public void setVcDatastoreNames(List<String> vcDatastoreNames) {
      this.vcDatastoreNames = vcDatastoreNames;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getBuildNumber() {
      return buildNumber;
   }

   public void setBuildNumber(String buildNumber) {
      this.buildNumber = buildNumber;
   }

   public boolean isStartAfterDeploy() {
      return startAfterDeploy;
   }

   public void setStartAfterDeploy(boolean startAfterDeploy) {
      this.startAfterDeploy = startAfterDeploy;
   }

   @JsonIgnore
   public boolean isActive() {
      return active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   /** The names of all the cluster's networks, each once, in the order of the kinds of traffic. */
   public List<String> fetchNetworkNameList() {
      return fetchNetworkNameListByTrafficTypes(java.util.EnumSet.allOf(NetTrafficType.class));
   }

   /** The names of the cluster's networks of those kinds of traffic, each once. */
   public List<String> fetchNetworkNameListByTrafficTypes(Set<NetTrafficType> types) {
      Set<String> names = new LinkedHashSet<String>();
      for (NetTrafficType type : NetTrafficType.values()) {
         if (types.contains(type) && networkConfig.get(type) != null) {
            for (NetConfigInfo config : networkConfig.get(type)) {
               names.add(config.getNetworkName());
            }
         }
      }
      return new ArrayList<String>(names);
   }

   /** The deployment type of the attribute "deployment_type" (its ansible name), or null. */
   @JsonIgnore
   public DeploymentType fetchDeploymentType() {
      return DeploymentType.fromAnsibleString(attributes.get("deployment_type"));
   }
}
