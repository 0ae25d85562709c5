package com.vmware.openstack.apitypes;

/**
 * A network of a cluster for one kind of traffic: the network's name and the port group it is on.
 */
public class NetConfigInfo {

   /** The kinds of traffic a cluster's networks carry. */
   public enum NetTrafficType {
      MGT_NETWORK, DATA_NETWORK, EXTERNAL_NETWORK, REPL_NETWORK, METADATA_NETWORK
   }

   private NetTrafficType trafficType;
   private String networkName;
   private String portGroupName;

   public NetConfigInfo() {
   }

   public NetConfigInfo(NetTrafficType trafficType, String networkName, String portGroupName) {
      this.trafficType = trafficType;
      this.networkName = networkName;
      this.portGroupName = portGroupName;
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
}
