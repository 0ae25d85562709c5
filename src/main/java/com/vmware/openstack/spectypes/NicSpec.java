package com.vmware.openstack.spectypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A network card of a planned node: the network and port group it is on, its IPv4 address (none
 * while unplanned, or when DHCP hands it out) and the kinds of traffic it carries, each with the
 * position of the network among the cluster's networks of that kind.
 */
public class NicSpec {

   /** One kind of traffic on the card and the position of its network among those of that kind. */
   public static class NetTrafficDefinition {
      private final NetTrafficType trafficType;
      private final int index;

      @JsonCreator
      public NetTrafficDefinition(@JsonProperty("trafficType") NetTrafficType trafficType,
            @JsonProperty("index") int index) {
         this.trafficType = trafficType;
         this.index = index;
      }

      public NetTrafficType getTrafficType() {
         return trafficType;
      }

      public int getIndex() {
         return index;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof NetTrafficDefinition && ((NetTrafficDefinition) o).trafficType == trafficType
               && ((NetTrafficDefinition) o).index == index;
      }

      @Override
      public int hashCode() {
         return Objects.hash(trafficType, index);
      }
   }

   private String networkName;
   private String portGroupName;
   private String ipv4Address;
   private final Set<NetTrafficDefinition> netTrafficDefinitionSet = new LinkedHashSet<NetTrafficDefinition>();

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

   public String getIpv4Address() {
      return ipv4Address;
   }

   public void setIpv4Address(String ipv4Address) {
      this.ipv4Address = ipv4Address;
   }

   public Set<NetTrafficDefinition> getNetTrafficDefinitionSet() {
      return netTrafficDefinitionSet;
   }
}
