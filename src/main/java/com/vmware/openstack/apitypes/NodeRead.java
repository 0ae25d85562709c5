package com.vmware.openstack.apitypes;

import java.util.List;
import java.util.Map;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;

/**
 * A node of a cluster as the REST API reports it: its VM name, host, system datastore, size, roles, addresses by kind of traffic and attributes.
 */
public class NodeRead {
   private String name;
   private String hostName;
   private String targetSystemDs;
   private int cpuNumber;
   private long memory;
   private List<String> roles;
   private Map<NetTrafficType, List<IpConfigInfo>> ipConfigs;
   private Map<String, String> attributes;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getHostName() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getTargetSystemDs() {
      return targetSystemDs;
   }

   public void setTargetSystemDs(String targetSystemDs) {
      this.targetSystemDs = targetSystemDs;
   }

   public int getCpuNumber() {
      return cpuNumber;
   }

   public void setCpuNumber(int cpuNumber) {
      this.cpuNumber = cpuNumber;
   }

   public long getMemory() {
      return memory;
   }

   public void setMemory(long memory) {
      this.memory = memory;
   }

   public List<String> getRoles() {
      return roles;
   }

   public void setRoles(List<String> roles) {
      this.roles = roles;
   }

   public Map<NetTrafficType, List<IpConfigInfo>> getIpConfigs() {
      return ipConfigs;
   }

   public void setIpConfigs(Map<NetTrafficType, List<IpConfigInfo>> ipConfigs) {
      this.ipConfigs = ipConfigs;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }
}
