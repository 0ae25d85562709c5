/*
 * Plain data holder with the details shown for one host network device: device and label, optional
 * VLAN and network stack, enabled traffic services, IP settings, MAC, MTU and port policy. Nested
 * static classes group the IP settings and the security, VLAN, traffic shaping and teaming parts
 * of the port policy, and each nested object stays null until a caller assigns it.
 */
package com.vmware.vsphere.client.h5.network.model;

import com.vmware.vim.binding.vim.host.IpRouteConfig;

import java.util.ArrayList;
import java.util.List;

public class HostNetworkDetailsData {
   public String device = "";
   public String networkLabel = "";

   /**
    * The show flags tell whether vlanId and networkStack carry values worth showing; both default
    * to false, so vlanId's default of 0 is hidden unless a caller sets the flag.
    */
   public boolean showVlanId = false;
   public int vlanId;

   public boolean showNetworkStack = false;
   public String networkStack;

   public EnabledServices enabledServices;
   public static class EnabledServices {
      public boolean isVmotionEnabled = false;
      public boolean isFtEnabled = false;
      public boolean isProvisioningNfcTrafficEnabled = false;
      public boolean isManagementTrafficEnabled = false;
      public boolean isVrTrafficEnabled = false;
      public boolean isVrNfcTrafficEnabled = false;
      public boolean isVsanEnabled = false;
   }

   public boolean dvPortgroup;

   public IpProperties ipProperties;
   public static class IpProperties {
      public boolean hasIpv4Settings = false;
      public boolean ipv4DhcpEnabled = false;
      public String ipv4Address;
      public String subnetMask;
      public String ipv4DefaultGateway;
      public String[] dnsServers;

      public boolean hasIpv6Settings = false;
      public boolean ipv6DhcpEnabled = false;
      public boolean ipv6AutoConfigEnabled = false;
      public String[] formattedIpv6Addresses;
      public String ipv6DefaultGateway;

      /**
       * Copies both default gateways from the route config; a null config leaves the current
       * values, null by default, unchanged.
       */
      public void initDefaultGateways(IpRouteConfig ipRouteConfig) {
         if (ipRouteConfig != null) {
            ipv4DefaultGateway = ipRouteConfig.defaultGateway;
            ipv6DefaultGateway = ipRouteConfig.ipV6DefaultGateway;
         }
      }
   }

   public String mac;

   /**
    * Boxed fields such as mtu, blocked, enabled and monitoring can stay null, which the primitive
    * fields cannot; they default to false or 0 instead.
    */
   public Integer mtu;

   public PortPolicy portPolicy;

   public static class PortPolicy {
      public Security security;
      public static class Security {
         public boolean allowPromiscuous;
         public boolean macChanges;
         public boolean forgedTransmits;
      }

      public Vlan vlan;
      public static class Vlan {
         public String type;
         public String value;
      }

      public Boolean blocked;

      public static class TrafficShaping {
         public Boolean enabled;
         public String averageBandwidthSummary;
         public String peakBandwidthSummary;
         public String burstSizeSummary;
      }
      public TrafficShaping trafficShaping;
      public TrafficShaping inTrafficShaping;
      public TrafficShaping outTrafficShaping;

      public static class TeamingAndFailover {
         public String loadBalancing;
         public boolean failureDetection;
         public boolean notifySwitches;
         public boolean failback;

         /**
          * Adapter lists start empty rather than null, so callers can add to them directly.
          */
         public List<String> activeAdapters = new ArrayList<>();
         public List<String> standByAdapters = new ArrayList<>();
         public List<String> unusedAdapters = new ArrayList<>();
      }
      public TeamingAndFailover teamingAndFailover;

      public Boolean monitoring;
   }
}
