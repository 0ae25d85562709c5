package com.vmware.openstack.apitypes;

import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;

/**
 * An address of a node on one network: the kind of traffic, the network, its port group and the
 * address.
 */
public class IpConfigInfo {
   private NetTrafficType trafficType;
   private String networkName;
   private String portGroupName;
   private String ipAddress;

   public IpConfigInfo() {
   }

   public IpConfigInfo(NetTrafficType trafficType, String networkName, String portGroupName, String ipAddress) {
      this.trafficType = trafficType;
      this.networkName = networkName;
      this.portGroupName = portGroupName;
      this.ipAddress = ipAddress;
   }

   public NetTrafficType getTrafficType() {
      return trafficType;
   }

   public void setTrafficType(NetTrafficType trafficType) {
      this.trafficType = trafficType;
   }

   public String getNetworkName() {
      return networkName;
   }

   public void setNetworkName(String networkName) {
      this.networkName = networkName;
   }

   public String getPortGroupName() {
      return portGroupName;
   }

   public void setPortGroupName(String portGroupName) {
      this.portGroupName = portGroupName;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }
}
