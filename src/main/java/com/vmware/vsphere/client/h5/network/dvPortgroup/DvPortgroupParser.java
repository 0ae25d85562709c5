/*
 * Turns raw distributed port group configuration into display models. getPortgroupProperties
 * copies names, binding and port count onto DvPortgroupProperties, then copies each override flag
 * only when the uplink flag, NIOC version, policy type and switch capabilities make it applicable,
 * and resolves the resource pool name through a version-specific lookup. getPortPolicy builds the
 * host network view's port policy from the group's default port config: traffic shaping and
 * blocked always, security, VLAN, monitoring and teaming only for a VmwarePortConfigPolicy. All
 * methods are static and keep no state.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup;

import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability;
import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupType;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FeatureCapability;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanMapEntry;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanPortType;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.TrunkVlanSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupData;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupProperties;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupPropertiesData;
import com.vmware.vsphere.client.h5.network.dvs.model.DvsPolicyData;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData.PortPolicy;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData.PortPolicy.Security;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData.PortPolicy.TeamingAndFailover;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData.PortPolicy.TrafficShaping;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData.PortPolicy.Vlan;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NumericRangeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class to parse the details of a Distributed port group
 *
 */
public class DvPortgroupParser {

   /**
    * Returns the DvPortgroupData corresponding to the given Portgroup key from an array of
    * DvPortgroupData
    */
   public static DvPortgroupData getDistributedPortGroupData(String key, String switchUuid,
         DvPortgroupData[] dvPortgroupData) {
      // A null argument or an empty array returns null, the same result as no match.
      if (key == null || switchUuid == null || dvPortgroupData == null
            || dvPortgroupData.length == 0) {
         return null;
      }

      for (DvPortgroupData portgroupData : dvPortgroupData) {
         // Both key and switch UUID must match; the first matching entry in array order is
         // returned.
         if (portgroupData.key.equals(key) && portgroupData.switchUuid.equals(switchUuid)) {
            return portgroupData;
         }
      }

      return null;
   }

   /**
    * Returns the distributed virtual port group properties from the given
    * {@code DvPortgroupPropertiesData}
    */
   public static DvPortgroupProperties getPortgroupProperties(
         DvPortgroupPropertiesData dvPortgroupPropertiesData) {
      // Every return path hands back this object, so callers never get null, only fields left
      // unset.
      DvPortgroupProperties dvPortgroupProperties = new DvPortgroupProperties();
      if (dvPortgroupPropertiesData == null) {
         return dvPortgroupProperties;
      }

      // Null wrapper fields default to false and 0, so a missing NIOC version enables neither pool
      // lookup below.
      boolean isUplink = dvPortgroupPropertiesData.isUplink != null
            && dvPortgroupPropertiesData.isUplink;
      int niocVersion = dvPortgroupPropertiesData.niocVersion == null ? 0
            : dvPortgroupPropertiesData.niocVersion;

      dvPortgroupProperties.name = dvPortgroupPropertiesData.name;
      dvPortgroupProperties.description = dvPortgroupPropertiesData.description;
      dvPortgroupProperties.portBinding = dvPortgroupPropertiesData.type;

      // Port allocation is reported only for early (static) binding on a non-uplink group;
      // otherwise it stays unset.
      boolean isPortBindingStatic = dvPortgroupPropertiesData.type != null
            && dvPortgroupPropertiesData.type.equals(PortgroupType.earlyBinding.name());
      boolean isAutoExpandAvailable = isPortBindingStatic && !isUplink;

      if (isAutoExpandAvailable) {
         dvPortgroupProperties.portAllocation = dvPortgroupPropertiesData.autoExpand;
      }
      dvPortgroupProperties.numberOfPorts = dvPortgroupPropertiesData.numPorts;

      // NIOC 3 reads the VM vnic pool key and list, NIOC 2 reads the network resource pool key and
      // list but only when a policy is present, and uplink groups get no pool name, e.g. version
      // 2, non-uplink, policy set, key "-1" gives the localized "none" text.
      boolean isVmVnicResourcePoolAvailable = !isUplink && niocVersion == 3;
      boolean isNetIormAvailable = !isUplink && niocVersion == 2;
      if (isVmVnicResourcePoolAvailable) {
         dvPortgroupProperties.vmVnicResourcePoolName =
               getVmVnicNetworkResourcePoolNameForNiocV3(
                     dvPortgroupPropertiesData.vmVnicNetworkResourcePoolKey,
                     dvPortgroupPropertiesData.vmVnicNetworkResourcePool);
      } else if (isNetIormAvailable && dvPortgroupPropertiesData.policy != null) {
         dvPortgroupProperties.vmVnicResourcePoolName =
               getVmVnicNetworkResourcePoolNameForNiocV2(
                     dvPortgroupPropertiesData.networkResourcePoolKey,
                     dvPortgroupPropertiesData.networkResourcePool);
      }

      // With no policy, only the basic fields set above are returned and every override flag stays
      // unset.
      if (dvPortgroupPropertiesData.policy == null) {
         return dvPortgroupProperties;
      }

      dvPortgroupProperties.portConfigResetAtDisconnect =
            dvPortgroupPropertiesData.policy.portConfigResetAtDisconnect;
      dvPortgroupProperties.blockOverrideAllowed =
            dvPortgroupPropertiesData.policy.blockOverrideAllowed;
      if (!isUplink) {
         dvPortgroupProperties.shapingOverrideAllowed =
               dvPortgroupPropertiesData.policy.shapingOverrideAllowed;
      }
      dvPortgroupProperties.vendorConfigOverrideAllowed =
            dvPortgroupPropertiesData.policy.vendorConfigOverrideAllowed;

      // Any null along the capability chain counts as unsupported; the flag must be explicitly
      // true.
      boolean isTrafficFilteringAvailable = dvPortgroupPropertiesData.dvsCapability != null
            && dvPortgroupPropertiesData.dvsCapability.featuresSupported != null
            && dvPortgroupPropertiesData.dvsCapability.featuresSupported.networkFilterSupported != null
            && dvPortgroupPropertiesData.dvsCapability.featuresSupported.networkFilterSupported;
      if (isTrafficFilteringAvailable) {
         dvPortgroupProperties.trafficFilterOverrideAllowed =
               dvPortgroupPropertiesData.policy.trafficFilterOverrideAllowed;
      }

      // VLAN, teaming, security, IPFIX and resource pool override flags exist only on this policy
      // subtype.
      if (dvPortgroupPropertiesData.policy instanceof VMwarePortgroupPolicy) {
         VMwarePortgroupPolicy policy = (VMwarePortgroupPolicy) dvPortgroupPropertiesData.policy;
         // The switch qualifies when featuresSupported is a FeatureCapability, which also guards
         // the cast further down.
         boolean isVmwareImplementation = dvPortgroupPropertiesData.dvsCapability != null
               && dvPortgroupPropertiesData.dvsCapability.featuresSupported instanceof FeatureCapability;

         if (isVmwareImplementation) {
            dvPortgroupProperties.vlanOverrideAllowed = policy.vlanOverrideAllowed;
            if (!isUplink) {
               dvPortgroupProperties.uplinkTeamingOverrideAllowed =
                     policy.uplinkTeamingOverrideAllowed;
               dvPortgroupProperties.securityPolicyOverrideAllowed =
                     policy.securityPolicyOverrideAllowed;
            }

            FeatureCapability supportedFeatures =
                  (FeatureCapability) dvPortgroupPropertiesData.dvsCapability.featuresSupported;
            // The IPFIX override is copied only when the switch reports IPFIX support as
            // explicitly true.
            if (supportedFeatures.ipfixSupported != null
                  && supportedFeatures.ipfixSupported) {
               dvPortgroupProperties.ipfixOverrideAllowed =
                     policy.ipfixOverrideAllowed;
            }
         }

         // This flag depends only on uplink and NIOC version 2, not on the capability check above.
         if (!isUplink && niocVersion == 2) {
            dvPortgroupProperties.networkResourcePoolOverrideAllowed =
                  policy.networkResourcePoolOverrideAllowed;
         }
      }

      return dvPortgroupProperties;
   }

   /**
    * Creates the Port policies for host network information
    */
   public static PortPolicy getPortPolicy(DvPortgroupData dvPortGroupData) {
      // Without a default port config the result is null rather than an empty policy.
      if (dvPortGroupData == null || dvPortGroupData.defaultPortConfig == null) {
         return null;
      }

      PortPolicy resultPortPolicy = new PortPolicy();

      resultPortPolicy.inTrafficShaping =
            getTrafficShaping(dvPortGroupData.defaultPortConfig.inShapingPolicy);
      resultPortPolicy.outTrafficShaping =
            getTrafficShaping(dvPortGroupData.defaultPortConfig.outShapingPolicy);
      // Blocked stays null when its policy is absent, unlike the teaming booleans, which fall back
      // to defaults.
      resultPortPolicy.blocked = getBooleanPolicyValue(dvPortGroupData.defaultPortConfig.blocked);

      if (dvPortGroupData.defaultPortConfig instanceof VmwarePortConfigPolicy) {
         VmwarePortConfigPolicy vmwarePortConfig =
               (VmwarePortConfigPolicy) dvPortGroupData.defaultPortConfig;

         resultPortPolicy.security = getSecurityPolicy(vmwarePortConfig);
         resultPortPolicy.vlan =
               getVlan(vmwarePortConfig, dvPortGroupData.dvsPolicyData);
         resultPortPolicy.monitoring = getBooleanPolicyValue(vmwarePortConfig.ipfixEnabled);
         // Uplink and LAG names together form the candidate set for unused adapters; getLagNames
         // yields an empty array when there are no LAGs.
         resultPortPolicy.teamingAndFailover =
               getTeamingAndFailover(vmwarePortConfig.uplinkTeamingPolicy,
                     dvPortGroupData.dvsPolicyData.uplinkNames,
                     getLagNames(dvPortGroupData.dvsPolicyData.lags));
      }

      return resultPortPolicy;
   }

   /**
    * Builds teaming and failover configuration for host network view
    */
   private static TeamingAndFailover getTeamingAndFailover(
         UplinkPortTeamingPolicy uplinkTeamingPolicy, String[] uplinkNames, String[] lagNames) {
      // Stays null when there is no teaming policy, leaving the section out.
      TeamingAndFailover teamingAndFailover = null;
      if (uplinkTeamingPolicy != null) {
         teamingAndFailover = new PortPolicy.TeamingAndFailover();

         teamingAndFailover.notifySwitches =
               getBooleanPolicyValue(uplinkTeamingPolicy.notifySwitches, false);
         // Failback is the inverse of rolling order; an absent rolling order defaults to true,
         // giving failback false, while rolling order false gives failback true.
         teamingAndFailover.failback =
               !getBooleanPolicyValue(uplinkTeamingPolicy.rollingOrder, true);

         if (uplinkTeamingPolicy.failureCriteria != null) {
            // Failure detection stays unset without failure criteria; an absent beacon check
            // counts as false.
            teamingAndFailover.failureDetection =
                  getBooleanPolicyValue(uplinkTeamingPolicy.failureCriteria.checkBeacon, false);
         }

         teamingAndFailover.loadBalancing =
               uplinkTeamingPolicy.policy != null ? uplinkTeamingPolicy.policy.value : null;

         // Active and standby lists stay null when the port order or either array is missing; the
         // unused calculation treats null as empty.
         if (uplinkTeamingPolicy.uplinkPortOrder != null) {
            if (uplinkTeamingPolicy.uplinkPortOrder.activeUplinkPort != null) {
               teamingAndFailover.activeAdapters =
                     Arrays.asList(uplinkTeamingPolicy.uplinkPortOrder.activeUplinkPort);
            }
            if (uplinkTeamingPolicy.uplinkPortOrder.standbyUplinkPort != null) {
               teamingAndFailover.standByAdapters =
                     Arrays.asList(uplinkTeamingPolicy.uplinkPortOrder.standbyUplinkPort);
            }
         }

         // Every uplink or LAG name found in neither the active nor the standby list counts as
         // unused.
         teamingAndFailover.unusedAdapters =
               getUnusedUplinkNames(teamingAndFailover.activeAdapters,
                     teamingAndFailover.standByAdapters,
                     Arrays.asList(uplinkNames),
                     Arrays.asList(lagNames));
      }

      return teamingAndFailover;
   }

   /**
    * Filters the unused uplink names based on the definitions of used uplink names
    */
   private static List<String> getUnusedUplinkNames(List<String> activeAdapters,
         List<String> standByAdapters,
         List<String> uplinkNames, List<String> lagNames) {
      // Uplinks come first, then LAGs, keeping order and duplicates, e.g. uplinks [u1, u2, u3],
      // LAGs [lag1], active [u1], standby [lag1] give [u2, u3].
      List<String> unusedUplinks = new ArrayList<String>();

      List<String> allUplinkNames = new ArrayList<String>();
      allUplinkNames.addAll(uplinkNames);
      allUplinkNames.addAll(lagNames);

      for (String uplink : allUplinkNames) {
         if ((activeAdapters == null || !activeAdapters.contains(uplink))
               && (standByAdapters == null || !standByAdapters.contains(uplink))) {
            unusedUplinks.add(uplink);
         }
      }
      return unusedUplinks;
   }

   /**
    * Maps a private VLAN port type name to a localized label; a name that is not one of the enum
    * constants yields fixed English text.
    */
   public static String getPvlanTypeText(String pvlanType) {
      try {
         switch (PvlanPortType.valueOf(pvlanType)) {
         case promiscuous:
            return NetworkStringUtil.getString("dvpg.policy.vlan.private.type.promiscuous");
         case isolated:
            return NetworkStringUtil.getString("dvpg.policy.vlan.private.type.isolated");
         case community:
            return NetworkStringUtil.getString("dvpg.policy.vlan.private.type.community");
         }
      } catch (IllegalArgumentException e) {
         return "Unsupported VLAN type.";
      }
      // Reached only when the parsed constant matches none of the three cases.
      return null;
   }

   private static TrafficShaping getTrafficShaping(TrafficShapingPolicy shapingPolicy) {
      TrafficShaping trafficShaping = null;
      if (shapingPolicy != null) {
         trafficShaping = new PortPolicy.TrafficShaping();
         // Shaping counts as enabled only when the enabled policy and its value are both present
         // and true.
         trafficShaping.enabled = shapingPolicy.enabled != null
               && shapingPolicy.enabled.value != null ? shapingPolicy.enabled.value : false;

         // The three summaries are computed only when shaping is enabled and stay null otherwise.
         if (trafficShaping.enabled) {
            // Each missing value defaults to 100000 times FormatUtil.KBPS; bandwidths are
            // formatted as bit rates, and burst size as a data size with unit steps of 1 and 1024.
            trafficShaping.averageBandwidthSummary =
                  FormatUtil.getBitRateFormatted(
                        getLongValue(shapingPolicy.averageBandwidth, 100000L * FormatUtil.KBPS),
                        0, FormatUtil.BPS, FormatUtil.KBPS, true);
            trafficShaping.burstSizeSummary =
                  FormatUtil.getDataSizeFormatted(
                        getLongValue(shapingPolicy.burstSize, 100000L * FormatUtil.KBPS),
                        0, 1L, 1024L, true);
            trafficShaping.peakBandwidthSummary =
                  FormatUtil.getBitRateFormatted(
                        getLongValue(shapingPolicy.peakBandwidth, 100000L * FormatUtil.KBPS),
                        0, FormatUtil.BPS, FormatUtil.KBPS, true);
         }
      }

      return trafficShaping;
   }

   private static Security getSecurityPolicy(VmwarePortConfigPolicy vmwarePortConfig) {
      Security security = null;
      // The section stays null without a security policy; otherwise each flag is the value of its
      // nested BoolPolicy.
      if (vmwarePortConfig.securityPolicy != null) {
         security = new PortPolicy.Security();
         security.allowPromiscuous = vmwarePortConfig.securityPolicy.allowPromiscuous.value;
         security.forgedTransmits = vmwarePortConfig.securityPolicy.forgedTransmits.value;
         security.macChanges = vmwarePortConfig.securityPolicy.macChanges.value;
      }

      return security;
   }

   private static Vlan getVlan(VmwarePortConfigPolicy vmwarePortConfig,
         DvsPolicyData dvsPolicyData) {
      // A Vlan object is always returned; its type stays unset when the spec is none of the three
      // handled kinds.
      Vlan vlan = new PortPolicy.Vlan();

      if (vmwarePortConfig.vlan instanceof VlanIdSpec) {
         VlanIdSpec vlanIdSpec = (VlanIdSpec) vmwarePortConfig.vlan;
         // VLAN ID 0 becomes type "none" with no value; an ID of 100 gives type "vlan" and value
         // "100".
         if (vlanIdSpec.vlanId == 0) {
            vlan.type = "none";
         } else {
            vlan.type = "vlan";
            vlan.value = String.valueOf(vlanIdSpec.vlanId);
         }
      } else if (vmwarePortConfig.vlan instanceof TrunkVlanSpec) {
         vlan.type = "trunk";
         // The trunk's VLAN ID ranges are rendered as a single string by NumericRangeUtil.
         vlan.value =
               NumericRangeUtil
                     .asString(((TrunkVlanSpec) vmwarePortConfig.vlan).vlanId);
      } else if (vmwarePortConfig.vlan instanceof PvlanSpec) {
         // The map entry is found by matching the port's pvlanId against secondary IDs; with no
         // match the type is still "private" but the value stays unset.
         PvlanMapEntry pvlanMapEntry =
               findPvlanMapEntry(dvsPolicyData.pvlanMapEntry,
                     ((PvlanSpec) vmwarePortConfig.vlan).pvlanId);
         vlan.type = "private";
         if (pvlanMapEntry != null) {
            vlan.value = DvPortgroupParser.parsePvlanSpec(pvlanMapEntry);
         }
      }

      return vlan;
   }

   /**
    * Fills the localized display format with the type label followed by the primary and secondary
    * VLAN IDs.
    */
   private static String parsePvlanSpec(PvlanMapEntry pvlanMapEntry) {
      return NetworkStringUtil
            .getString("dvpg.policy.vlan.displayFormat",
                  getPvlanTypeText(pvlanMapEntry.pvlanType),
                  Integer.toString(pvlanMapEntry.primaryVlanId),
                  Integer.toString(pvlanMapEntry.secondaryVlanId));
   }

   /**
    * Returns the first entry whose secondary ID equals pvlanId, or null for a null array or no
    * match.
    */
   private static PvlanMapEntry findPvlanMapEntry(PvlanMapEntry[] pvlanMapEntry,
         int pvlanId) {
      if (pvlanMapEntry == null) {
         return null;
      }
      for (PvlanMapEntry entry : pvlanMapEntry) {
         if (entry.secondaryVlanId == pvlanId) {
            return entry;
         }
      }
      return null;
   }

   /**
    * A null array gives an empty array, so the Arrays.asList call in the teaming builder gets a
    * non-null input; names keep LAG order.
    */
   private static String[] getLagNames(LacpGroupConfig[] lags) {
      if (lags == null) {
         return new String[] {};
      }

      String[] lagNames = new String[lags.length];
      for (int i = 0; i < lags.length; i++) {
         lagNames[i] = lags[i].name;
      }
      return lagNames;
   }

   /**
    * Null capability, or features that are not a FeatureCapability, give false.
    */
   private static boolean isVmwareImplementation(Capability capability) {
      return capability != null &&
            capability.featuresSupported instanceof FeatureCapability;
   }

   /**
    * Null when the policy is absent, so callers can tell "not set" apart from false.
    */
   private static Boolean getBooleanPolicyValue(BoolPolicy boolPolicy) {
      return boolPolicy != null ? boolPolicy.value : null;
   }

   /**
    * Falls back to the default when either the policy or its value is null.
    */
   private static boolean getBooleanPolicyValue(BoolPolicy boolPolicy,
         boolean defaultValue) {
      Boolean policyValue = getBooleanPolicyValue(boolPolicy);
      return policyValue != null ? policyValue : defaultValue;
   }

   /**
    * Falls back to the default when either the policy or its value is null.
    */
   private static Long getLongValue(LongPolicy valuePolicy, long defaultValue) {
      return valuePolicy != null && valuePolicy.value != null ? valuePolicy.value
            : defaultValue;
   }

   /**
    * Gets name for a VM vnic network resource pool. Looks up the network resource
    * pool name using compare by IDs.
    *
    * @return VM vnic network resource pool for NIOC v3, "N/A" if not found or
    *         "Default (None)" if none
    */
   private static String getVmVnicNetworkResourcePoolNameForNiocV3(String key,
         VmVnicNetworkResourcePool[] poolsArray) {

      // A null key or "-1" means no pool is assigned and gives the default text; a key with no
      // matching named pool gives the "N/A" text.
      if (key == null || key.equals("-1")) {
         return NetworkStringUtil.getString("dvpg.properties.vmVnicResPool.default");
      }

      if (poolsArray != null) {
         for (VmVnicNetworkResourcePool pool : poolsArray) {
            // Pools with a null key or name are skipped, and the first match by key wins.
            if (pool != null && pool.key != null && pool.name != null && pool.key.equals(key)) {
               return pool.name;
            }
         }
      }

      return NetworkStringUtil.getString("dvpg.properties.vmVnicResPool.na");
   }

   /**
    * Gets name for a VM vnic network resource pool.
    * Looks up the network resource pool name using compare by IDs.
    * 
    * @return VM vnic network resource pool for NIOC v2, null if not found or
    *         "None" if none
    */
   private static String getVmVnicNetworkResourcePoolNameForNiocV2(String key,
         NetworkResourcePool[] poolsArray) {

      // Same lookup as the NIOC 3 version, but with a different no-pool text and null instead of
      // text when the key matches nothing.
      if (key == null || key.equals("-1")) {
         return NetworkStringUtil.getString("dvpg.policy.iorm.pool.none");
      }

      if (poolsArray != null) {
         for (NetworkResourcePool pool : poolsArray) {
            if (pool != null && pool.key != null && pool.name != null && pool.key.equals(key)) {
               return pool.name;
            }
         }
      }

      return null;
   }
}
