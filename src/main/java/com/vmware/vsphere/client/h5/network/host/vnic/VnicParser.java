package com.vmware.vsphere.client.h5.network.host.vnic;

import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpConfig.IpV6Address;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;
import com.vmware.vim.binding.vim.host.OpaqueSwitch.PhysicalNicZone;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig;
import com.vmware.vim.binding.vim.host.VirtualNicManager.NicType;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.network.dvPortgroup.DvPortgroupParser;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupData;
import com.vmware.vsphere.client.h5.network.host.netstack.NetStackUtil;
import com.vmware.vsphere.client.h5.network.host.vnic.model.HostNetworkData;
import com.vmware.vsphere.client.h5.network.host.vnic.model.HostVnicItem;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData.IpProperties;
import com.vmware.vsphere.client.h5.network.util.IpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;

/**
 * Parsing of the network-related properties of a host and mapping them into VNic items and
 * VNic details data.
 */
public class VnicParser {

   // Used to construct opaque network key map. Key is composed of opaqueNetworkId - separator -
   // opaqueNetworkType
   private static final String OPAQUE_NETWORK_KEY_SEPARATOR = "-";

   /**
    * Extract VNic related information from the input. Generates a list of VNic related items, later
    * used for retrieving network configuration information from object.
    *
    * @param hostNetworkData input data for host
    * @return list of VNic related items, later used for retrieving network configuration
    */
   public static List<HostVnicItem> parse(HostNetworkData hostNetworkData) {
      // build mapping between opaque network and opaque switch name
      // We cannot directly match opaque network and opaque switch. We need to match the respective
      // pnic zones
      List<HostVnicItem> vnics = new ArrayList<>();
      // Built once for all vnics, so each opaque vnic needs only a map lookup instead of repeating
      // the zone matching.
      Map<String, String> opaqueNetworkToOpaqueSwitchNameMap =
            getOpaqueNetworkToOpaqueSwitchNameMap(hostNetworkData.networkInfo);

      if (hostNetworkData.networkInfo != null && hostNetworkData.networkInfo.vnic != null) {
         for (VirtualNic rawVnic : hostNetworkData.networkInfo.vnic) {
            HostVnicItem vnic =
                  buildVnic(rawVnic, hostNetworkData, opaqueNetworkToOpaqueSwitchNameMap);
            vnics.add(vnic);
         }
      }
      // Empty when there is no network info or no vnics. Otherwise there is one item per vnic in
      // input order, including empty items for vnics without a spec.
      return vnics;
   }

   /**
    * Extract VNic related information from the input. Generates single vnic item.
    *
    * @param hostNetworkData input data for host
    * @param virtualNic the VNic to describe
    * @return vnic item, later used for retrieving network configuration, or null if any input
    *         is null
    */
   public static HostNetworkDetailsData parseVnicDetails(HostNetworkData hostNetworkData,
         VirtualNic virtualNic) {
      // Returns null rather than partial details when either input is missing.
      if (virtualNic == null || hostNetworkData == null) {
         return null;
      }
      HostNetworkDetailsData result = new HostNetworkDetailsData();

      result.device = virtualNic.device;

      // && binds tighter than ||, so this reads "DVS port with a portgroup key, or a matched
      // opaque network". For an opaque-only connection the inner block is skipped, and portPolicy,
      // showVlanId and dvPortgroup keep their defaults.
      if (virtualNic.spec.distributedVirtualPort != null
            && virtualNic.spec.distributedVirtualPort.portgroupKey != null
            || isConnectedToOpaqueNetwork(virtualNic, hostNetworkData)) {
         // VNIC is connected to a DVS or opaque network
         if (virtualNic.spec.distributedVirtualPort != null
               && virtualNic.spec.distributedVirtualPort.portgroupKey != null) {
            // VNIC is connected to a DVS
            DvPortgroupData dvPortgroupData =
                  DvPortgroupParser.getDistributedPortGroupData(
                        virtualNic.spec.distributedVirtualPort.portgroupKey,
                        virtualNic.spec.distributedVirtualPort.switchUuid,
                        hostNetworkData.dvPortgroupData);
            result.portPolicy = DvPortgroupParser.getPortPolicy(dvPortgroupData);
            result.showVlanId = false;
            result.dvPortgroup = true;
         }
      } else {
         // VNIC is connected to a standard network
         PortGroup vnicPortGroup =
               PortGroupParser.getPortGroupByName(hostNetworkData.networkInfo.portgroup,
                     virtualNic.portgroup);
         result.portPolicy = PortGroupParser.getPortPolicy(vnicPortGroup,
               hostNetworkData.networkInfo);
         result.showVlanId = true;
         // VLAN 0 is reported when the vnic's port group is not found on the host.
         result.vlanId = vnicPortGroup != null ? vnicPortGroup.spec.vlanId : 0;
      }

      // The stack name is shown only when the host supports multiple TCP/IP stacks.
      if (hostNetworkData.hostVnicSupportedFeatures != null
            && hostNetworkData.hostVnicSupportedFeatures.isTcpIpStackSupported) {
         result.showNetworkStack = true;
         result.networkStack = extractNetworkStackName(virtualNic, hostNetworkData);
      } else {
         result.showNetworkStack = false;
      }

      result.networkLabel = extractNetworkLabel(virtualNic, hostNetworkData);
      result.enabledServices = new HostNetworkDetailsData.EnabledServices();
      result.enabledServices.isManagementTrafficEnabled =
            isTrafficEnabled(virtualNic, NicType.management, hostNetworkData.vnicManagerInfo);
      result.enabledServices.isVmotionEnabled =
            isTrafficEnabled(virtualNic, NicType.vmotion, hostNetworkData.vnicManagerInfo);
      result.enabledServices.isFtEnabled =
            isTrafficEnabled(virtualNic, NicType.faultToleranceLogging,
                  hostNetworkData.vnicManagerInfo);
      result.enabledServices.isVsanEnabled =
            isTrafficEnabled(virtualNic, NicType.vsan, hostNetworkData.vnicManagerInfo);
      result.enabledServices.isProvisioningNfcTrafficEnabled =
            isTrafficEnabled(virtualNic, NicType.vSphereProvisioning,
                  hostNetworkData.vnicManagerInfo);
      result.enabledServices.isVrTrafficEnabled =
            isTrafficEnabled(virtualNic, NicType.vSphereReplication,
                  hostNetworkData.vnicManagerInfo);
      result.enabledServices.isVrNfcTrafficEnabled =
            isTrafficEnabled(virtualNic, NicType.vSphereReplicationNFC,
                  hostNetworkData.vnicManagerInfo);

      result.mac = virtualNic.spec.mac;
      // An unset MTU is reported as 0.
      result.mtu = virtualNic.spec.mtu != null ? virtualNic.spec.mtu.intValue() : 0;

      result.ipProperties = getIpProperties(virtualNic, hostNetworkData);

      return result;
   }

   private static IpProperties getIpProperties(VirtualNic vnic, HostNetworkData hostNetworkData) {
      IpProperties ipProperties = new IpProperties();

      ipProperties.hasIpv4Settings = IpUtil.hasAnyIpv4Settings(vnic.spec.ip);
      // if IPv4 settings are not defined, then DHCP is enabled
      ipProperties.ipv4DhcpEnabled =
            !ipProperties.hasIpv4Settings ? true : vnic.spec.ip.dhcp;

      // Without an IP config, the IPv4 address and mask stay null, and DHCP is reported as
      // enabled.
      if (vnic.spec.ip != null) {
         ipProperties.ipv4Address = vnic.spec.ip.ipAddress;
         ipProperties.subnetMask = vnic.spec.ip.subnetMask;
      }

      // With TCP/IP stacks supported, gateways and DNS come from the vnic's own netstack instance,
      // not the host-wide config. If no instance matches the key, both stay unset.
      if (hostNetworkData.hostVnicSupportedFeatures != null
            && hostNetworkData.hostVnicSupportedFeatures.isTcpIpStackSupported) {
         NetStackInstance netStackInstance =
               NetStackUtil.getNetStackInstanceByKey(vnic.spec.netStackInstanceKey,
                     hostNetworkData.netStackInstance);
         if (netStackInstance != null) {
            ipProperties.initDefaultGateways(netStackInstance.ipRouteConfig);

            if (netStackInstance.dnsConfig != null) {
               ipProperties.dnsServers = netStackInstance.dnsConfig.address;
            }
         }
      } else if (hostNetworkData.networkInfo != null) {
         ipProperties.initDefaultGateways(hostNetworkData.networkInfo.ipRouteConfig);

         if (hostNetworkData.networkInfo.dnsConfig != null) {
            ipProperties.dnsServers = hostNetworkData.networkInfo.dnsConfig.address;
         }
      }

      // IPv6 details are shown only when IPv6 is enabled host-wide and the vnic has an IPv6
      // address. BooleanUtils.toBoolean treats a null ipV6Enabled as false.
      ipProperties.hasIpv6Settings =
            BooleanUtils.toBoolean(hostNetworkData.networkInfo.ipV6Enabled)
                  && IpUtil.hasAnyIpv6Addresses(vnic.spec.ip);

      if (ipProperties.hasIpv6Settings && vnic.spec.ip != null && vnic.spec.ip.ipV6Config != null) {

         ipProperties.ipv6DhcpEnabled =
               BooleanUtils.toBoolean(vnic.spec.ip.ipV6Config.dhcpV6Enabled);
         ipProperties.ipv6AutoConfigEnabled =
               BooleanUtils.toBoolean(vnic.spec.ip.ipV6Config.autoConfigurationEnabled);
         ipProperties.formattedIpv6Addresses =
               IpUtil.formatIpv6Addresses(vnic.spec.ip.ipV6Config.ipV6Address);

      }

      return ipProperties;
   }

   /**
    * Both the id and the type must match a network listed on the host. An opaque reference that is
    * not on the host's list counts as not connected.
    */
   private static boolean isConnectedToOpaqueNetwork(VirtualNic virtualNic,
         HostNetworkData hostNetworkData) {
      if (virtualNic.spec.opaqueNetwork == null || hostNetworkData.networkInfo == null
            || hostNetworkData.networkInfo.opaqueNetwork == null) {
         return false;
      }

      String opaqueNetworkId = virtualNic.spec.opaqueNetwork.opaqueNetworkId;
      String opaqueNetworkType = virtualNic.spec.opaqueNetwork.opaqueNetworkType;

      for (OpaqueNetworkInfo opaqueNetwork : hostNetworkData.networkInfo.opaqueNetwork) {
         if (opaqueNetworkId.equals(opaqueNetwork.opaqueNetworkId)
               && opaqueNetworkType.equals(opaqueNetwork.opaqueNetworkType)) {
            return true;
         }
      }

      return false;
   }

   private static HostVnicItem buildVnic(VirtualNic rawVnic, HostNetworkData hostNetworkData,
         Map<String, String> opaqueNetworkToOpaqueSwitchNameMap) {
      // a VNic without a spec yields an empty item
      if (rawVnic.spec == null) {
         return new HostVnicItem();
      }
      VirtualNicManagerInfo vnicInfo = hostNetworkData.vnicManagerInfo;

      HostVnicItem vnicItem = new HostVnicItem();
      // The device is never null in the item; a missing name becomes "".
      vnicItem.device = rawVnic.device != null ? rawVnic.device : "";
      vnicItem.networkStackName = extractNetworkStackName(rawVnic, hostNetworkData);
      vnicItem.firstIpAddress = extractIpAddress(rawVnic);
      vnicItem.isManagementTrafficEnabled =
            isTrafficEnabled(rawVnic, NicType.management, vnicInfo);
      vnicItem.isVmotionEnabled = isTrafficEnabled(rawVnic, NicType.vmotion, vnicInfo);
      vnicItem.isFtEnabled =
            isTrafficEnabled(rawVnic, NicType.faultToleranceLogging, vnicInfo);
      vnicItem.isVsanEnabled = isTrafficEnabled(rawVnic, NicType.vsan, vnicInfo);
      vnicItem.isProvisioningNfcTrafficEnabled =
            isTrafficEnabled(rawVnic, NicType.vSphereProvisioning, vnicInfo);
      vnicItem.isVrTrafficEnabled =
            isTrafficEnabled(rawVnic, NicType.vSphereReplication, vnicInfo);
      vnicItem.isVrNfcTrafficEnabled =
            isTrafficEnabled(rawVnic, NicType.vSphereReplicationNFC, vnicInfo);
      vnicItem.networkLabel = extractNetworkLabel(rawVnic, hostNetworkData);

      // Checks run in the same order as in extractNetworkLabel: standard port group, then DVS,
      // then opaque network. A vnic with none of these gets no virtualSwitch or connectedTo.
      if (rawVnic.spec.portgroup != null) {
         // VNic connected to a standard switch
         vnicItem.virtualSwitch =
               extractStandardSwitchName(rawVnic, hostNetworkData.networkInfo.getPortgroup());
         vnicItem.connectedTo = VnicConnectionType.STANDARD_NETWORK.toString();
      } else if (rawVnic.spec.distributedVirtualPort != null) {
         // VNic connected to a distributed switch
         vnicItem.virtualSwitch =
               extractDVSwitchName(rawVnic, hostNetworkData.networkInfo.getProxySwitch());
         vnicItem.connectedTo = VnicConnectionType.DVS.toString();
      } else if (rawVnic.spec.opaqueNetwork != null) {
         // VNic connected to opaque switch
         vnicItem.virtualSwitch = getOpaqueSwitchName(rawVnic, opaqueNetworkToOpaqueSwitchNameMap);
         vnicItem.connectedTo = VnicConnectionType.OPAQUE_NETWORK.toString();
      }
      return vnicItem;
   }

   private static String extractNetworkLabel(VirtualNic rawVnic, HostNetworkData hostNetworkData) {
      if (rawVnic.spec.portgroup != null) {
         // Get the network associated with the VNic.
         // VNic connected to standard port group
         return rawVnic.spec.portgroup;
      } else if (rawVnic.spec.distributedVirtualPort != null) {
         // VNic connected to Distributed port group
         return getDistributedVirtualPortgroupName(rawVnic.spec.distributedVirtualPort.portgroupKey,
               rawVnic.spec.distributedVirtualPort.switchUuid, hostNetworkData.dvPortgroupData);
      } else if (rawVnic.spec.opaqueNetwork != null) {
         // VNic connected to opaque network
         return getOpaqueNetwork(rawVnic.spec.opaqueNetwork.opaqueNetworkId,
               rawVnic.spec.opaqueNetwork.opaqueNetworkType,
               hostNetworkData.networkInfo);
      }
      // A vnic attached to none of the three network kinds gets an empty label.
      return "";
   }

   private static Boolean isTrafficEnabled(VirtualNic rawVnic, NicType nicType,
         VirtualNicManagerInfo vnicManagerInfo) {
      // Without manager info, every traffic type reads as disabled.
      if (vnicManagerInfo == null || vnicManagerInfo.netConfig == null) {
         return false;
      }
      for (NetConfig netConfig : vnicManagerInfo.netConfig) {
         // nicType is a string in NetConfig, so it is compared against the enum constant's name.
         if (netConfig.nicType.equals(nicType.name()) && netConfig.selectedVnic != null) {
            for (String selectedVnicId : netConfig.selectedVnic) {
               // Keeps only the part after the first dot, so "prefix.vmk1" becomes "vmk1". An id
               // with no dot gives indexOf -1, so substring(0) keeps the whole id.
               String selectedVnicKey =
                     selectedVnicId.substring(selectedVnicId.indexOf(".") + 1);
               if (rawVnic.key.equals(selectedVnicKey)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   private static String extractIpAddress(VirtualNic rawVnic) {
      if (rawVnic.spec.ip == null) {
         return "";
      }
      IpConfig ipConfig = rawVnic.spec.ip;
      String ipv4 = ipConfig.getIpAddress();
      String subnetMask = ipConfig.getSubnetMask();

      // Prefer addresses that are not link-local; fall back to any address otherwise.
      if (IpUtil.isIpV4LinkLocal(ipv4, subnetMask) || (StringUtil.isNullOrEmpty(ipv4))) {
         // Order of preference: a non-link-local IPv4 (the else branch), then the first
         // non-link-local IPv6, then a link-local IPv4, then any IPv6, otherwise "".
         IpV6Address[] ipV6Addresses =
               ipConfig.ipV6Config != null ?
                     ipConfig.ipV6Config.getIpV6Address() : new IpV6Address[0];
         for (IpV6Address ipV6Address : ipV6Addresses) {
            if (!StringUtil.isNullOrEmpty(ipV6Address.getIpAddress())
                  && !IpUtil.isIpV6LinkLocal(ipV6Address)) {
               return ipV6Address.getIpAddress();
            }
         }
         if (!StringUtil.isNullOrEmpty(ipv4)) {
            return ipv4;
         }
         for (IpV6Address ipV6Address : ipV6Addresses) {
            if (!StringUtil.isNullOrEmpty(ipV6Address.getIpAddress())) {
               return ipV6Address.getIpAddress();
            }
         }
      } else {
         return ipv4;
      }
      return "";
   }

   private static String getOpaqueNetwork(String vnicOpaqueNetworkId, String vnicOpaqueNetworkType,
         NetworkInfo hostNetworkInfo) {
      // Returns "" when the host lists no opaque networks or none matches both id and type.
      if (!ArrayUtil.isNullOrEmpty(hostNetworkInfo.opaqueNetwork)) {
         for (OpaqueNetworkInfo hostOpaqueNetwork : hostNetworkInfo.opaqueNetwork) {
            if (hostOpaqueNetwork.opaqueNetworkId.equals(vnicOpaqueNetworkId)
                  && hostOpaqueNetwork.opaqueNetworkType.equals(vnicOpaqueNetworkType)) {
               return hostOpaqueNetwork.opaqueNetworkName;
            }
         }
      }
      return "";
   }

   private static String getDistributedVirtualPortgroupName(String portgroupKey, String switchUuid,
         DvPortgroupData[] hostPortgroups) {
      DvPortgroupData dvPortgroupData =
            DvPortgroupParser.getDistributedPortGroupData(portgroupKey, switchUuid, hostPortgroups);
      // An unknown DVS port group gives "" as the label.
      return dvPortgroupData == null ? "" : dvPortgroupData.name;
   }

   private static String extractDVSwitchName(VirtualNic rawVnic, HostProxySwitch[] proxySwitches) {
      String vnicDvpSwitchId = rawVnic.spec.distributedVirtualPort.switchUuid;

      // Returns null, not "", when there are no proxy switches or none has the vnic's switch UUID.
      if (proxySwitches == null) {
         return null;
      }

      for (HostProxySwitch proxySwitch : proxySwitches) {
         if (proxySwitch.dvsUuid.equals(vnicDvpSwitchId)) {
            return proxySwitch.dvsName;
         }
      }
      return null;
   }

   private static String extractStandardSwitchName(VirtualNic rawVnic, PortGroup[] portGroups) {
      // Returns null when no port group has the vnic's port group name.
      if (portGroups == null) {
         return null;
      }

      for (PortGroup portGroup : portGroups) {
         if (rawVnic.spec.portgroup.equals(portGroup.spec.getName())) {
            return portGroup.spec.getVswitchName();
         }
      }
      return null;
   }

   public static String extractNetworkStackName(VirtualNic rawVnic,
         HostNetworkData hostNetworkData) {
      // Returns null whenever TCP/IP stacks are unsupported, so callers show no stack name.
      if (rawVnic == null || rawVnic.spec == null || hostNetworkData == null
            || hostNetworkData.hostVnicSupportedFeatures == null
            || !hostNetworkData.hostVnicSupportedFeatures.isTcpIpStackSupported) {
         return null;
      }

      return NetStackUtil.getNetStackInstanceName(NetStackUtil.getNetStackInstanceByKey(
            rawVnic.spec.netStackInstanceKey, hostNetworkData.netStackInstance));
   }

   /**
    * Matches Opaque Networks and Opaque Switches on the host by checking if the Opaque Networks
    * are configured on the Opaque Switches. Matching fails if a given Opaque Network is not
    * configured on any Opaque Switch. NOTE: There can be several Opaque Switches with such
    * configuration; the first matching Opaque Switch will be associated with the network.
    *
    * @param networkInfo The {@link NetworkInfo} of the host.
    * @return A mapping between each Opaque Network and its containing Opaque Switch.
    */
   private static Map<String, String> getOpaqueNetworkToOpaqueSwitchNameMap(
         NetworkInfo networkInfo) {
      Map<String, String> result = new HashMap<String, String>();
      // Any missing input yields an empty map, so opaque vnics then get "" as their switch name.
      if (networkInfo == null || networkInfo.opaqueNetwork == null
            || networkInfo.opaqueSwitch == null) {
         return result;
      }
      for (OpaqueNetworkInfo opaqueNetwork : networkInfo.opaqueNetwork) {
         for (OpaqueSwitch opaqueSwitch : networkInfo.opaqueSwitch) {
            if (checkOpaqueSwitchOwnership(opaqueNetwork, opaqueSwitch)) {
               // Same key format as in getOpaqueSwitchName; id "net1" and type "typeA" give
               // "net1-typeA".
               String opaqueNetworkKey =
                     constructOpaqueNetworkKey(opaqueNetwork.opaqueNetworkId,
                           opaqueNetwork.opaqueNetworkType);
               result.put(opaqueNetworkKey, opaqueSwitch.name);
               // Only the first owning switch is recorded for each network. Networks that share
               // both id and type produce the same key, and the last one processed wins.
               break;
            }
         }
      }
      return result;
   }

   private static boolean checkOpaqueSwitchOwnership(OpaqueNetworkInfo opaqueNetwork,
         OpaqueSwitch opaqueSwitch) {
      String[] opaqueNetworkZoneIds = opaqueNetwork.pnicZone;
      PhysicalNicZone[] opaqueSwitchZones = opaqueSwitch.pnicZone;

      // A network or switch without pnic zones never owns or is owned, so such a network gets no
      // switch entry.
      if (ArrayUtil.isNullOrEmpty(opaqueNetworkZoneIds)
            || ArrayUtil.isNullOrEmpty(opaqueSwitchZones)) {
         return false;
      }
      // every opaque network zone id must be matched with opaque switch zone id
      for (String opaqueNetworkZoneId : opaqueNetworkZoneIds) {
         boolean found = false;
         for (PhysicalNicZone opaqueSwitchZone : opaqueSwitchZones) {
            if (opaqueNetworkZoneId.equals(opaqueSwitchZone.key)) {
               found = true;
               break;
            }
         }
         // stop the loop, since we have not found match for the current zone id
         if (!found) {
            return false;
         }
      }
      // all network zones are present on the switch
      return true;
   }

   /**
    * Builds the key used for mapping opaque network and opaque switch.
    *
    * @param opaqueNetworkId id of the opaque network
    * @param opaqueNetworkType type of the opaque network
    * @return Returns a key used for mapping opaque network and opaque switch.
    */
   private static String constructOpaqueNetworkKey(String opaqueNetworkId,
         String opaqueNetworkType) {
      StringBuilder sb = new StringBuilder();
      sb.append(opaqueNetworkId);
      sb.append(OPAQUE_NETWORK_KEY_SEPARATOR);
      sb.append(opaqueNetworkType);
      return sb.toString();
   }

   private static String getOpaqueSwitchName(VirtualNic vnic,
         Map<String, String> opaqueNetworkToOpaqueSwitchNameMap) {
      String opaqueNetworkKey =
            constructOpaqueNetworkKey(
                  vnic.spec.opaqueNetwork.opaqueNetworkId,
                  vnic.spec.opaqueNetwork.opaqueNetworkType);
      // A network with no owning switch in the map yields "" rather than null.
      String result = opaqueNetworkToOpaqueSwitchNameMap.get(opaqueNetworkKey);
      if (result == null) {
         result = "";
      }
      return result;
   }
}
