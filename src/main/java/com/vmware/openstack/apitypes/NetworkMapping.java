package com.vmware.openstack.apitypes;

import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The port group of each traffic of a provisioning spec. */
public class NetworkMapping {
   private String managementNetwork;
   private String externalNetwork;
   private String dataNetwork;
   private String meataDataNetwork;

   public String getManagementNetwork() {
      return managementNetwork;
   }

   public void setManagementNetwork(String managementNetwork) {
      this.managementNetwork = managementNetwork;
   }

   public String getExternalNetwork() {
      return externalNetwork;
   }

   public void setExternalNetwork(String externalNetwork) {
      this.externalNetwork = externalNetwork;
   }

   public String getDataNetwork() {
      return dataNetwork;
   }

   public void setDataNetwork(String dataNetwork) {
      this.dataNetwork = dataNetwork;
   }

   public String getMeataDataNetwork() {
      return meataDataNetwork;
   }

   public void setMeataDataNetwork(String meataDataNetwork) {
      this.meataDataNetwork = meataDataNetwork;
   }

   /** The cluster's network configuration: each given traffic type and its port group. */
   public Map<NetTrafficType, List<String>> convertToNetworkConfig() {
      Map<NetTrafficType, List<String>> config = new HashMap<NetTrafficType, List<String>>();
      put(config, NetTrafficType.MGT_NETWORK, managementNetwork);
      put(config, NetTrafficType.EXTERNAL_NETWORK, externalNetwork);
      put(config, NetTrafficType.DATA_NETWORK, dataNetwork);
      put(config, NetTrafficType.METADATA_NETWORK, meataDataNetwork);
      return config;
   }

   private static void put(Map<NetTrafficType, List<String>> config, NetTrafficType type, String portGroup) {
      if (portGroup != null) {
         config.put(type, Arrays.asList(portGroup));
      }
   }
}
