/*
 * Turns host physical NIC data from the vSphere API into view models for the client: per-NIC
 * detail items, lists of NICs that no switch uses, and text summaries of the networks a NIC has
 * seen. createHostPnicDetailsItem is the core builder, and getUnclaimedPhysicalAdapters reuses it
 * for each NIC that no standard, proxy or opaque switch lists. Network hints feed two paths: IP
 * and named-network strings gathered from every hint for the device, and CDP/LLDP neighbour
 * records taken from the first matching hint. All members are static and share no mutable state,
 * and display text comes from NetworkStringUtil.
 */
package com.vmware.vsphere.client.h5.network.host.pnic;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;
import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PhysicalNic.CdpDeviceCapability;
import com.vmware.vim.binding.vim.host.PhysicalNic.CdpInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic.LldpInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint;
import com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint.IpNetwork;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.network.host.pnic.model.CdpInfoItem;
import com.vmware.vsphere.client.h5.network.host.pnic.model.DeviceCapabilitiesItem;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicDetailsData;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicDetailsItem;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicSwitchData;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicsWithDetailsModel;
import com.vmware.vsphere.client.h5.network.host.pnic.model.LldpInfoItem;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stateless helper: every member is static, so callers use the class directly and no instance is
 * ever needed.
 */
public class PnicParser {

   /**
    * Used only to warn about resource pool scheduler disallowed reasons that the mapping below
    * does not recognise.
    */
   private static final Log _logger = LogFactory.getLog(PnicParser.class);

   /**
    * A subnet hint with this VLAN id is shown as the bare subnet, with no VLAN label.
    */
   public static final int VLAN_NUM_NONE = 0;
   /**
    * Handled the same as VLAN_NUM_NONE: the hint shows the bare subnet.
    */
   public static final int VLAN_NUM_ALL   = 4095;

   /**
    * Utility method for creating {@link HostPnicDetailsItem}.
    */
   public static HostPnicDetailsItem createHostPnicDetailsItem(PhysicalNic pnic,
         HostPnicDetailsData pnicDetailsData) {

      // Both arguments are required; a null in either gives a null item rather than a partly
      // filled one.
      if (pnic == null || pnicDetailsData == null) {
         return null;
      }

      HostPnicDetailsItem pnicDetailsItem = new HostPnicDetailsItem();

      pnicDetailsItem.location = NetworkStringUtil.getString("pnicDetails.pci", pnic.getPci());
      pnicDetailsItem.deviceName = pnic.getDevice();
      pnicDetailsItem.driverName = pnic.getDriver();

      // A non-null link speed is the only sign of a live link; when it is null, the speed and
      // duplex fields are left unset.
      pnicDetailsItem.isConnected = pnic.getLinkSpeed() != null;
      if (pnicDetailsItem.isConnected) {
         // when the link is up we set the "actual" parameters
         pnicDetailsItem.actualSpeed = pnic.getLinkSpeed().getSpeedMb();
         pnicDetailsItem.isActualSpeedFullDuplex = pnic.getLinkSpeed().isDuplex();
         // the "configured" parameters are added when the spec defines a link speed
         if (pnic.getSpec() != null && pnic.getSpec().getLinkSpeed() != null) {
            // The configured speed is read only inside the connected branch, so a NIC that is down
            // never shows it, even if its spec has one.
            pnicDetailsItem.configuredSpeed = pnic.getSpec().getLinkSpeed().getSpeedMb();
            pnicDetailsItem.isConfiguredSpeedFullDuplex = pnic.getSpec().getLinkSpeed().isDuplex();
         }
      }

      // Matches the NIC's PCI id against the host's PCI devices; with no match, adapterName stays
      // unset.
      PciDevice pciDevice = getPciDevice(pnic, pnicDetailsData.pciDevices);
      if (pciDevice != null) {
         pnicDetailsItem.adapterName = String.format("%s %s", pciDevice.getVendorName(), pciDevice.getDeviceName());
      }

      // Always yields an array, which is empty when the device or the hint array is null, so
      // networkHints is never null on a built item.
      pnicDetailsItem.networkHints = getNetworkHints(pnic.getDevice(), pnicDetailsData.ipV6Enabled,
            pnicDetailsData.networkHints);

      // Resource allocation details are set only for pnics not attached to a standard switch
      if (pnic.resourcePoolSchedulerAllowed != null &&
            !NetworkUtil.isPnicAttachedToVss(pnic, pnicDetailsData.vSwitches)) {

         // Both fields are set together, and only when the NIC reports a scheduler flag and is not
         // on a standard switch.
         pnicDetailsItem.resourcePoolSchedulerAllowed = pnic.resourcePoolSchedulerAllowed;
         pnicDetailsItem.resourcePoolSchedulerDisallowedReasons =
               getResourcePoolSchedulerDisallowedReasons(pnic);
      }

      // The retrieved flag and the CDP/LLDP data depend on the host having returned at least one
      // hint; a NIC with no hint of its own still gets the flag, with null CDP and LLDP items.
      if (!ArrayUtil.isNullOrEmpty(pnicDetailsData.networkHints)) {
         pnicDetailsItem.areNetworkHintsRetrieved = true;
         // Setup CDP/LLDP data
         NetworkHint networkHint = getNetworkHint(pnic.device, pnicDetailsData.networkHints);
         pnicDetailsItem.cdpInfo = getCdpInfoItem(networkHint);
         pnicDetailsItem.lldpInfo = getLldpInfoItem(networkHint);
      }

      return pnicDetailsItem;
   }

   /**
    * To get unclaimed physical adapters
    */
   public static HostPnicsWithDetailsModel getUnclaimedPhysicalAdapters(HostPnicSwitchData pnicSwitchData) {

      HostPnicsWithDetailsModel hostPnicsWithDetailsModel = new HostPnicsWithDetailsModel();

      // A null or empty input returns a model with neither pnics nor pnicDetails set.
      if (pnicSwitchData == null || pnicSwitchData.pnics == null || pnicSwitchData.pnics.length == 0) {
         return hostPnicsWithDetailsModel;
      }

      // Created once the input has NICs, so the map exists but may stay empty when every NIC is on
      // a switch.
      hostPnicsWithDetailsModel.pnicDetails = new HashMap<String, HostPnicDetailsItem>();
      for (PhysicalNic pnic : pnicSwitchData.pnics) {
         String virtualSwitchName = getVirtualSwitchName(
                 pnic,
                 pnicSwitchData.vSwitches,
                 pnicSwitchData.proxySwitches,
                 pnicSwitchData.opaqueSwitches
         );
         // A null switch name means no standard, proxy or opaque switch lists this NIC's key, so
         // it counts as unclaimed.
         if (virtualSwitchName == null) {
            // Created lazily, so pnics stays null rather than empty when no NIC is unclaimed.
            if (hostPnicsWithDetailsModel.pnics == null) {
               hostPnicsWithDetailsModel.pnics = new ArrayList<KeyValue>();
            }
            hostPnicsWithDetailsModel.pnics.add(new KeyValue(pnic.key, pnic.device));
            // Details are keyed by the NIC key, matching the KeyValue key added just above, so the
            // UI can look up each listed NIC.
            hostPnicsWithDetailsModel.pnicDetails.put(pnic.key, getHostPnicDetailsItem(pnic, pnicSwitchData));
         }
      }

      return hostPnicsWithDetailsModel;
   }

   /**
    * @return the network hint formated as string with fallback in case it's empty.
    */
   public static String getNetworkHint(String   pnicDevice,
                                       Boolean  ipV6Enabled,
                                       NetworkHint[] networkHints) {

      // Returned unchanged when the device or hints are null, or when the joined text is empty
      // because no hint matches.
      String fallBackValue = NetworkStringUtil.getString("pnicData.noNetworks");
      String networkHint = fallBackValue;

      if (pnicDevice != null && networkHints != null) {
         // IPv4 hints come first, then IPv6 ones if enabled, then named networks. For example, one
         // IPv4 subnet with VLAN 0 and a named network N give the subnet, then ",\n", then N.
         List<String> allNetworkHints = getIpNetworkHints(ipV6Enabled, networkHints, pnicDevice);
         allNetworkHints.addAll(getNamedNetworkHints(networkHints, pnicDevice));

         String hintText = org.apache.commons.lang.StringUtils
                 .join(allNetworkHints.toArray(new String[allNetworkHints.size()]), ",\n");

         if (!StringUtil.isNullOrEmpty(hintText)) {
            networkHint = hintText;
         }
      }

      return networkHint;
   }

   /**
    * @return the name of the switch this {@link PhysicalNic} is attached to, or null if it is not associated with
    *         a VirtualSwitch, HostProxySwitch or OpaqueSwitch.
    */
   public static String getVirtualSwitchName(PhysicalNic pnic, NetworkInfo networkInfo) {

      // Null-safe entry point that pulls the three switch arrays out of NetworkInfo and delegates
      // to the private search.
      if (pnic == null || networkInfo == null) {
         return null;
      }

      String virtualSwitchName = null;

      virtualSwitchName = getVirtualSwitchName(pnic,
                                               networkInfo.vswitch,
                                               networkInfo.proxySwitch,
                                               networkInfo.opaqueSwitch);

      return virtualSwitchName;
   }

   /**
    * Builds the same list as the public getNetworkHint but returns it as an array, with no joining
    * and no fallback text.
    */
   private static String[] getNetworkHints(String              pnicDevice,
                                           Boolean             ipV6Enabled,
                                           PhysicalNic.NetworkHint[] networkHints) {

      if (pnicDevice != null && networkHints != null) {
         List<String> allNetworkHints = getIpNetworkHints(ipV6Enabled, networkHints, pnicDevice);
         allNetworkHints.addAll(getNamedNetworkHints(networkHints, pnicDevice));
         return allNetworkHints.toArray(new String[allNetworkHints.size()]);
      } else {
         return new String[0];
      }
   }

   /**
    * Leaves pciDevices in full with no break, so if several entries share the NIC's PCI id, the
    * last one is returned.
    */
   private static PciDevice getPciDevice(PhysicalNic pnic, PciDevice[] pciDevices) {
      PciDevice pciDevice = null;
      if (pciDevices != null) {
         for (PciDevice pci : pciDevices) {
            if (pnic.getPci().equals(pci.getId())) {
               pciDevice = pci;
            }
         }
      }
      return pciDevice;
   }

   /**
    * Maps the two known reason names to localized text. Any other reason is logged and dropped, so
    * the result can be shorter than the input; a null input gives an empty array.
    */
   private static String[] getResourcePoolSchedulerDisallowedReasons(PhysicalNic pnic) {
      if (pnic.resourcePoolSchedulerDisallowedReason == null) {
         return new String[0];
      }

      List<String> localizedReasons = new ArrayList<String>();
      for (String reason : pnic.resourcePoolSchedulerDisallowedReason) {
         if (PhysicalNic.ResourcePoolSchedulerDisallowedReason.hardwareUnsupported.name().equals(reason)) {
            localizedReasons.add(
                  NetworkStringUtil.getString("PnicView.resAllocDisallowReason.hardwareUnsupported"));
         } else if (PhysicalNic.ResourcePoolSchedulerDisallowedReason.userOptOut.name().equals(reason)) {
            localizedReasons.add(NetworkStringUtil.getString("PnicView.resAllocDisallowReason.usrOptOut"));
         } else {
            _logger.warn("Unknown resource pool scheduler disallowed reason: " + reason);
         }
      }

      return localizedReasons.toArray(new String[localizedReasons.size()]);
   }

   /**
    * Create a {@link CdpInfoItem} object from {@link NetworkHint}.
    * @param networkHint The {@link NetworkHint} used to build the {@link CdpInfoItem} object.
    * @return Returns a {@link CdpInfoItem} object or null if the networkHint was null or
    *         networkHint.connectedSwitchPort was null.
    */
   private static CdpInfoItem getCdpInfoItem(NetworkHint networkHint) {
      // Without CDP data from the connected switch port there is no item at all, which keeps the
      // CDP section empty rather than showing blank fields.
      if (networkHint == null || networkHint.connectedSwitchPort == null) {
         return null;
      }
      CdpInfo cdpInfo = networkHint.connectedSwitchPort;
      CdpInfoItem cdpInfoItem = new CdpInfoItem();
      // formatValue turns null fields into "" and Boolean fields into localized enabled/disabled
      // text, so every field of the item is a display string.
      cdpInfoItem.version = formatValue(cdpInfo.cdpVersion);
      cdpInfoItem.timeout = formatValue(cdpInfo.timeout);
      cdpInfoItem.ttl = formatValue(cdpInfo.ttl);
      cdpInfoItem.samples = formatValue(cdpInfo.samples);
      cdpInfoItem.devId = formatValue(cdpInfo.devId);
      cdpInfoItem.address = formatValue(cdpInfo.address);
      cdpInfoItem.portId = formatValue(cdpInfo.portId);
      cdpInfoItem.softwareVersion = formatValue(cdpInfo.softwareVersion);
      cdpInfoItem.hardwarePlatform = formatValue(cdpInfo.hardwarePlatform);
      cdpInfoItem.ipPrefix = formatValue(cdpInfo.ipPrefix);
      cdpInfoItem.ipPrefixLen = formatValue(cdpInfo.ipPrefixLen);
      cdpInfoItem.vlan = formatValue(cdpInfo.vlan);
      cdpInfoItem.fullDuplex = formatValue(cdpInfo.fullDuplex);
      cdpInfoItem.mtu = formatValue(cdpInfo.mtu);
      cdpInfoItem.systemName = formatValue(cdpInfo.systemName);
      cdpInfoItem.systemOID = formatValue(cdpInfo.systemOID);
      cdpInfoItem.mgmtAddr = formatValue(cdpInfo.mgmtAddr);
      cdpInfoItem.location = formatValue(cdpInfo.location);
      // getDeviceCapability never returns null, so a CDP item always carries a capabilities
      // object, which is blank when the switch reports none.
      cdpInfoItem.deviceCapabilities = getDeviceCapability(cdpInfo.deviceCapability);

      return cdpInfoItem;
   }

   /**
    * Create a {@link LldpInfoItem} object from {@link NetworkHint}.
    * @param networkHint The {@link NetworkHint} used to build the {@link LldpInfoItem} object.
    * @return Returns a {@link LldpInfoItem} object or null if the networkHint was null or
    *         networkHint.lldpInfo was null.
    *
    * NOTE: the device capabilities from the LldpInfo parameters are extracted to deviceCapabilities.
    */
   private static LldpInfoItem getLldpInfoItem(NetworkHint networkHint) {
      if (networkHint == null || networkHint.lldpInfo == null) {
         return null;
      }

      LldpInfo lldpInfo = networkHint.lldpInfo;
      LldpInfoItem lldpInfoItem = new LldpInfoItem();

      lldpInfoItem.chassisId = formatValue(lldpInfo.chassisId);
      lldpInfoItem.portId = formatValue(lldpInfo.portId);
      lldpInfoItem.ttl = formatValue(lldpInfo.timeToLive);

      // parameter stays unset when the LLDP record has no parameters; otherwise it holds every
      // non-null entry except the device capability.
      if (!ArrayUtil.isNullOrEmpty(lldpInfo.parameter)){
         lldpInfoItem.parameter = new ArrayList<KeyAnyValue>();

         for (KeyAnyValue param : lldpInfo.parameter) {
            if (param == null) {
               continue;
            }
            // Exclude device capability item.
            if (!(param.getValue() instanceof CdpDeviceCapability)) {
               lldpInfoItem.parameter.add(param);
            }
         }
      }

      // Extract cdp device capabilities from the LLDP parameters.
      CdpDeviceCapability deviceCapability = getCdpDeviceCapability(lldpInfo.parameter);
      lldpInfoItem.deviceCapabilities = getDeviceCapability(deviceCapability);

      return lldpInfoItem;
   }

   /**
    * Create {@link DeviceCapabilitiesItem} object from {@link CdpDeviceCapability}.
    */
   private static DeviceCapabilitiesItem getDeviceCapability(CdpDeviceCapability deviceCapability) {
      // Returned blank when the input is null, so callers never have to null-check the
      // capabilities object.
      DeviceCapabilitiesItem deviceCapabilitiesItem = new DeviceCapabilitiesItem();

      if (deviceCapability == null) {
         return deviceCapabilitiesItem;
      }
      deviceCapabilitiesItem.router = formatValue(deviceCapability.router);
      deviceCapabilitiesItem.transparentBridge = formatValue(deviceCapability.transparentBridge);
      deviceCapabilitiesItem.sourceRouteBridge = formatValue(deviceCapability.sourceRouteBridge);
      deviceCapabilitiesItem.networkSwitch = formatValue(deviceCapability.networkSwitch);
      deviceCapabilitiesItem.host = formatValue(deviceCapability.host);
      deviceCapabilitiesItem.igmpEnabled = formatValue(deviceCapability.igmpEnabled);
      deviceCapabilitiesItem.repeater = formatValue(deviceCapability.repeater);

      return deviceCapabilitiesItem;
   }

   /**
    * Search for {@link CdpDeviceCapability} in key any array.
    */
   private static CdpDeviceCapability getCdpDeviceCapability(KeyAnyValue[] keyAnyValues) {
      // Entries that are null or have a null value are skipped; the first CdpDeviceCapability
      // value found wins.
      if (ArrayUtil.isNullOrEmpty(keyAnyValues)) {
         return null;
      }

      for (KeyAnyValue param : keyAnyValues) {
         if (param == null || param.getValue() == null) {
            continue;
         }

         if (param.getValue() instanceof PhysicalNic.CdpDeviceCapability) {
            return (PhysicalNic.CdpDeviceCapability)param.getValue();
         }
      }

      return null;
   }

   /**
    * Returns the first hint whose device equals pnicDevice, and later hints for the same device
    * are ignored. A hint with a null device simply does not match.
    */
   private static NetworkHint getNetworkHint(String pnicDevice, NetworkHint[] networkHints) {
      if (ArrayUtil.isNullOrEmpty(networkHints) || pnicDevice == null) {
         return null;
      }
      for (NetworkHint hint : networkHints) {
         if (pnicDevice.equals(hint.device)) {
            return hint;
         }
      }
      return null;
   }

   /**
    * Unlike getNetworkHint, this gathers named networks from every hint for the device, keeping
    * the hint order with no de-duplication.
    */
   private static List<String> getNamedNetworkHints(NetworkHint[] networkHints, String pnicDevice) {
      ArrayList<String> namedHints = new ArrayList<String>();
      if (networkHints == null || pnicDevice == null) {
         return namedHints;
      }

      for (PhysicalNic.NetworkHint nHint : networkHints) {
         if (org.apache.commons.lang.StringUtils.equals(pnicDevice, nHint.device)) {
            if (!ArrayUtil.isNullOrEmpty(nHint.network)) {
               for (PhysicalNic.NetworkHint.NamedNetwork nNetwork : nHint.network) {
                  namedHints.add(nNetwork.network);
               }
            }
         }
      }

      return namedHints;
   }

   /**
    * IPv4 and IPv6 entries are gathered in separate lists and joined at the end, so IPv4 hints
    * always come first whatever order the subnets arrive in.
    */
   private static List<String> getIpNetworkHints(Boolean isIpv6Enabled, NetworkHint[] networkHints, String pnicDevice) {

      ArrayList<String> ipHints = new ArrayList<String>();
      ArrayList<String> ipv6Hints = new ArrayList<String>();

      // An empty device name yields no hints here, while getNamedNetworkHints treats only null as
      // missing.
      if (networkHints != null && !StringUtil.isNullOrEmpty(pnicDevice)) {
         for (NetworkHint nHint : networkHints) {
            if (org.apache.commons.lang.StringUtils.equals(pnicDevice, nHint.device)) {
               if (!ArrayUtil.isNullOrEmpty(nHint.subnet)) {

                  for (IpNetwork ipNetwork : nHint.subnet) {
                     if (ipNetwork.ipSubnet == null) {
                        continue;
                     }

                     String ipNetworkHint;
                     // VLAN 0 and VLAN 4095 give the bare subnet. Any other id goes through the
                     // "pnicData.vlan" string with the subnet and the id as text; for example,
                     // VLAN 12 passes "12".
                     if (ipNetwork.vlanId == VLAN_NUM_NONE || ipNetwork.vlanId == VLAN_NUM_ALL) {
                        ipNetworkHint = ipNetwork.ipSubnet;
                     } else {
                        ipNetworkHint = NetworkStringUtil.getString("pnicData.vlan",
                           ipNetwork.ipSubnet, ipNetwork.vlanId.toString());
                     }

                     // The address family is guessed from the text: a dot means IPv4. A colon
                     // counts as IPv6 only when the flag is true, and a subnet with neither is
                     // dropped.
                     if (ipNetwork.ipSubnet.contains(".")) {
                        ipHints.add(ipNetworkHint);
                     } else if (isIpv6Enabled != null && isIpv6Enabled && ipNetwork.ipSubnet.contains(":")){
                        ipv6Hints.add(ipNetworkHint);
                     }
                  }
               }
            }
         }
         // IPv6 hints are listed after the IPv4 ones
         ipHints.addAll(ipv6Hints);
      }

      return ipHints;
   }

   /**
    * @return VirtualSwitch name, HostProxySwitch name, OpaqueSwitch name/key or null if this {@link PhysicalNic} object
    *         is not associated with VirtualSwitch, HostProxySwitch or OpaqueSwitch.
    */
   private static String getVirtualSwitchName(PhysicalNic pnic,
                                             VirtualSwitch[] vSwitches,
                                             HostProxySwitch[] proxySwitches,
                                             OpaqueSwitch[] opaqueSwitches) {
      // Checked in a fixed order (standard, then proxy, then opaque switches), and the first
      // switch listing the NIC key decides the name.
      if (vSwitches != null) {
         for (VirtualSwitch vSwitch : vSwitches) {
            if (vSwitch.pnic == null) {
               continue;
            }

            for (String pnicKey : vSwitch.pnic) {
               if (org.apache.commons.lang.StringUtils.equals(pnicKey, pnic.key)) {
                  return vSwitch.name;
               }
            }
         }
      }

      if (proxySwitches != null) {
         for (HostProxySwitch hostProxySwitch : proxySwitches) {
            if (hostProxySwitch.pnic == null) {
               continue;
            }

            for (String pnicKey : hostProxySwitch.pnic) {
               if (org.apache.commons.lang.StringUtils.equals(pnicKey, pnic.key)) {
                  // For a proxy switch the distributed switch name is returned, not a proxy-level
                  // name.
                  return hostProxySwitch.dvsName;
               }
            }
         }
      }

      if (opaqueSwitches != null) {
         for (OpaqueSwitch opaqueSwitch : opaqueSwitches) {

            if (opaqueSwitch.pnic == null) {
               continue;
            }

            for (String pnicKey : opaqueSwitch.pnic) {
               if (org.apache.commons.lang.StringUtils.equals(pnicKey, pnic.key)) {
                  // An opaque switch with a name gives that name; otherwise its key without the
                  // "key-vim.host.OpaqueSwitch-" prefix. When both are missing, the search goes on
                  // to later switches.
                  if (!StringUtil.isNullOrEmpty(opaqueSwitch.name)) {
                     return opaqueSwitch.name;
                  }
                  if (opaqueSwitch.key != null) {
                     return opaqueSwitch.key.replace("key-vim.host.OpaqueSwitch-", "");
                  }
               }
            }
         }
      }

      return null;
   }

   private static HostPnicDetailsItem getHostPnicDetailsItem(PhysicalNic pnic,
                                                       HostPnicSwitchData pnicSwitchData) {

      // HostPnicSwitchData is passed where HostPnicDetailsData is expected, so the unclaimed list
      // gets the same details as any single NIC.
      return createHostPnicDetailsItem(pnic, pnicSwitchData);
   }

   private static <T> String formatValue(T value) {
      // Booleans are checked first, because toString would give "true" or "false" instead of the
      // localized enabled/disabled text.
      if (value instanceof Boolean) {
         return formatBooleanValue((Boolean)value);
      }

      // Every null turns into "", so display fields are never null.
      return value == null ? "" : value.toString();
   }

   /**
    * A null Boolean gives "", matching formatValue's rule for missing values.
    */
   private static String formatBooleanValue(Boolean value) {
      if (value == null) {
         return "";
      }

      if (value) {
         return NetworkStringUtil.getString("enabled");
      } else {
         return NetworkStringUtil.getString("disabled");
      }
   }
}
