package com.vmware.vsphere.client.h5.network.host.vnic;

import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostVirtualSwitchPortGroupData;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;

/***
 * Utility class for parsing the port group data
 * into data model objects
 * 
 *
 */
public class PortGroupParser {

   /**
    * Retrieves the port group details
    * 
    * @param portGroupsData -
    *                       the host's virtual switch port group data
    * @param portGroupKey -
    *                       the key of the selected port group
    * @return - the selected port group details
    */
   public static HostNetworkDetailsData getPortGroupDetails(
         HostVirtualSwitchPortGroupData portGroupsData, String portGroupKey) {
      // portGroupsData must not be null. showVlanId is set only on success.
      HostNetworkDetailsData portGroupData = new HostNetworkDetailsData();

      PortGroup portGroup = getPortGroupByKey(portGroupKey, portGroupsData.portGroups);
      if (portGroup != null) {
         portGroupData.networkLabel = portGroup.spec.name;
         portGroupData.vlanId = portGroup.spec.vlanId;
         portGroupData.showVlanId = true;

         portGroupData.portPolicy = getPortPolicy(portGroup, portGroupsData.standardSwitches,
               portGroupsData.pnics);
         return portGroupData;
      }

      // An unknown key throws rather than returning null, so callers never get a half-filled
      // details object.
      throw new IllegalStateException(NetworkStringUtil.getString(
            "PortGroupParser.missingPortGroupMessage", portGroupKey));
   }

   /**
    * Retrieves the port group model object from the port group models
    * stored as array
    * 
    * @param portGroups -
    *                      the list of host virtual port groups
    * @return - retrieves the port group by the provided name
    *         null - if not found
    */
   public static PortGroup getPortGroupByName(PortGroup[] portGroups, String portGroupName) {
      // Matching is exact and case-sensitive, and the first match wins. Returns null when the
      // array is null or no name matches.
      if (portGroups != null) {
         for (PortGroup portGroup : portGroups) {
            if (portGroup.spec.name.equals(portGroupName)) {
               return portGroup;
            }
         }
      }

      return null;
   }

   /**
    * Retrieves the port policy of the provided port group
    * 
    * @param networkInfo - host network Info containing host switches and pnics data
    */
   public static HostNetworkDetailsData.PortPolicy getPortPolicy(PortGroup portGroup,
         NetworkInfo networkInfo) {
      // A null port group or null network info gives null, not an empty policy.
      if (portGroup == null || networkInfo == null) {
         return null;
      }

      return getPortPolicy(portGroup, networkInfo.vswitch, networkInfo.pnic);
   }

   private static PortGroup getPortGroupByKey(String vnicNicKey, PortGroup[] portGroups) {
      // Null entries are skipped, and the first port group whose key equals vnicNicKey is
      // returned.
      if (!ArrayUtil.isNullOrEmpty(portGroups) && vnicNicKey != null) {
         for (PortGroup portGroup : portGroups) {
            if (portGroup != null && vnicNicKey.equals(portGroup.key)) {
               return portGroup;
            }
         }
      }
      return null;
   }

   private static HostNetworkDetailsData.PortPolicy getPortPolicy(PortGroup portGroup,
         VirtualSwitch[] vSwitches, PhysicalNic[] pnics) {
      // Try merging together "policy" and "computed policy"
      HostNetworkDetailsData.PortPolicy portPolicy = new HostNetworkDetailsData.PortPolicy();

      setSecurityPolicy(portGroup, portPolicy);

      setTrafficShapingPolicy(portGroup, portPolicy);

      setNicTeamingAndFailoverPolicy(portGroup, vSwitches, pnics, portPolicy);

      return portPolicy;
   }

   private static void setSecurityPolicy(PortGroup vnicPortGroup,
         HostNetworkDetailsData.PortPolicy portPolicy) {
      // Requires spec.policy to be non-null; only security itself may be null.
      NetworkPolicy.SecurityPolicy security = vnicPortGroup.spec.policy.security;
      HostNetworkDetailsData.PortPolicy.Security securityPolicy = new HostNetworkDetailsData.PortPolicy.Security();

      if (security != null) {
         // A null flag counts as false.
         securityPolicy.allowPromiscuous = BooleanUtils.toBoolean(security.allowPromiscuous);
         securityPolicy.forgedTransmits = BooleanUtils.toBoolean(security.forgedTransmits);
         securityPolicy.macChanges = BooleanUtils.toBoolean(security.macChanges);
      }

      // A flag is true if either spec or computed policy allows it; for example, spec false and
      // computed true gives true.
      if (vnicPortGroup.computedPolicy != null && vnicPortGroup.computedPolicy.security != null) {
         NetworkPolicy.SecurityPolicy computedSecurityPolicy = vnicPortGroup.computedPolicy.security;
         securityPolicy.allowPromiscuous = securityPolicy.allowPromiscuous
               || BooleanUtils.toBoolean(computedSecurityPolicy.allowPromiscuous);
         securityPolicy.forgedTransmits = securityPolicy.forgedTransmits
               || BooleanUtils.toBoolean(computedSecurityPolicy.forgedTransmits);
         securityPolicy.macChanges = securityPolicy.macChanges
               || BooleanUtils.toBoolean(computedSecurityPolicy.macChanges);
      }

      portPolicy.security = securityPolicy;
   }

   private static void setTrafficShapingPolicy(PortGroup vnicPortGroup,
         HostNetworkDetailsData.PortPolicy portPolicy) {
      NetworkPolicy.TrafficShapingPolicy shapingPolicy = null;
      // The whole shaping policy is taken from spec if any of its fields is set, otherwise from
      // computedPolicy; fields are not mixed.
      if (!isTrafficShapingPolicyNullOrEmpty(vnicPortGroup.spec.policy.shapingPolicy)) {
         shapingPolicy = vnicPortGroup.spec.policy.shapingPolicy;
      } else if (vnicPortGroup.computedPolicy != null
            && !isTrafficShapingPolicyNullOrEmpty(vnicPortGroup.computedPolicy.shapingPolicy)) {
         shapingPolicy = vnicPortGroup.computedPolicy.shapingPolicy;
      }

      HostNetworkDetailsData.PortPolicy.TrafficShaping trafficShaping = new HostNetworkDetailsData.PortPolicy.TrafficShaping();

      // Absent or disabled shaping leaves all three summaries unset.
      if (shapingPolicy != null && BooleanUtils.toBoolean(shapingPolicy.enabled)) {
         // We need value in Kilobits per seconds. "FormatUtil.getBitRateFormatted" expects value in
         // Bits per second. So multiply by 1 Kilo bits
         trafficShaping.averageBandwidthSummary = FormatUtil.getBitRateFormatted(getLongValue(
               shapingPolicy.averageBandwidth, FormatUtil.KBPS * 100 * 1000), 0, FormatUtil.BPS,
               FormatUtil.KBPS, true);

         // We need value in Kilobytes. "FormatUtil.getDataSizeFormatted" expects value in Bytes. So
         // multiply by 1 Kilo byte
         trafficShaping.burstSizeSummary = FormatUtil.getDataSizeFormatted(getLongValue(
               shapingPolicy.burstSize, FormatUtil.KBPS * 100 * 1000), 0, 1L, 1024L, true);

         // We need value in Kilobits per seconds. "FormatUtil.getBitRateFormatted" expects value in
         // Bits per second. So multiply by 1 Kilo bits
         trafficShaping.peakBandwidthSummary = FormatUtil
               .getBitRateFormatted(getLongValue(shapingPolicy.peakBandwidth,
                     FormatUtil.KBPS * 100 * 1000), 0,
                     FormatUtil.BPS, FormatUtil.KBPS, true);
      }

      portPolicy.trafficShaping = trafficShaping;
   }

   private static void setNicTeamingAndFailoverPolicy(PortGroup vnicPortGroup,
         VirtualSwitch[] vSwitches, PhysicalNic[] pnics,
         HostNetworkDetailsData.PortPolicy portPolicy) {
      HostNetworkDetailsData.PortPolicy.TeamingAndFailover teamingAndFailover = new HostNetworkDetailsData.PortPolicy.TeamingAndFailover();

      // Get the Nic teaming policy and computed Nic teaming policy
      NetworkPolicy.NicTeamingPolicy nicTeaming = vnicPortGroup.spec.policy.nicTeaming;
      NetworkPolicy.NicTeamingPolicy computedNicTeaming = null;
      // Each teaming field is resolved independently, so the result may mix spec and computed
      // values.
      boolean policyAvailable = vnicPortGroup.spec.policy.nicTeaming != null;
      boolean computedPolicyAvailable = vnicPortGroup.computedPolicy != null
            && vnicPortGroup.computedPolicy.nicTeaming != null;

      if (computedPolicyAvailable) {
         computedNicTeaming = vnicPortGroup.computedPolicy.nicTeaming;
      }

      // Precedence is given to policy "nicTeaming". If policy "nicTeaming" is not available or
      // specific data is missing then data is taken from computed policy "computedPolicy"
      if (policyAvailable && nicTeaming.policy != null) {
         teamingAndFailover.loadBalancing = nicTeaming.policy;
      } else if (computedPolicyAvailable && computedNicTeaming.policy != null) {
         teamingAndFailover.loadBalancing = computedNicTeaming.policy;
      }

      if (policyAvailable && nicTeaming.failureCriteria != null
            && nicTeaming.failureCriteria.checkBeacon != null) {
         teamingAndFailover.failureDetection = nicTeaming.failureCriteria.checkBeacon;
      } else if (computedPolicyAvailable && computedNicTeaming.failureCriteria != null
            && computedNicTeaming.failureCriteria.checkBeacon != null) {
         teamingAndFailover.failureDetection = computedNicTeaming.failureCriteria.checkBeacon;
      }

      if (policyAvailable && nicTeaming.notifySwitches != null) {
         teamingAndFailover.notifySwitches = nicTeaming.notifySwitches;
      } else if (computedPolicyAvailable && computedNicTeaming.notifySwitches != null) {
         teamingAndFailover.notifySwitches = computedNicTeaming.notifySwitches;
      }

      // The "failback" value should be negated to the value of "nicTeaming.rollingOrder" in
      // policy and computedPolicy
      if (policyAvailable && vnicPortGroup.spec.policy.nicTeaming.rollingOrder != null) {
         teamingAndFailover.failback = !vnicPortGroup.spec.policy.nicTeaming.rollingOrder;
      } else if (computedPolicyAvailable && computedNicTeaming.rollingOrder != null) {
         teamingAndFailover.failback = !computedNicTeaming.rollingOrder;
      }

      // The nic order is taken whole from one source; active and standby lists are never merged
      // across spec and computed.
      NetworkPolicy.NicOrderPolicy nicOrder = null;
      if (policyAvailable && nicTeaming.nicOrder != null) {
         nicOrder = nicTeaming.nicOrder;
      } else if (computedPolicyAvailable && computedNicTeaming.nicOrder != null) {
         nicOrder = computedNicTeaming.nicOrder;
      }

      // Get active and standby pnics
      if (nicOrder != null) {
         // A null active or standby array leaves that list unchanged.
         if (nicOrder.activeNic != null) {
            teamingAndFailover.activeAdapters.addAll(Arrays.asList(nicOrder.activeNic));
         }
         if (nicOrder.standbyNic != null) {
            teamingAndFailover.standByAdapters.addAll(Arrays.asList(nicOrder.standbyNic));
         }
      }

      // The "unused" pnics are those that are not "active" or "standby"
      VirtualSwitch vSwitch = NetworkUtil.getVswitchByName(vnicPortGroup.spec.vswitchName, vSwitches);
      List<PhysicalNic> physycalAdapters = NetworkUtil.getSwitchPnics(vSwitch, pnics);
      for (PhysicalNic pnic : physycalAdapters) {
         if (!teamingAndFailover.activeAdapters.contains(pnic.device) &&
               !teamingAndFailover.standByAdapters.contains(pnic.device)) {
            teamingAndFailover.unusedAdapters.add(pnic.device);
         }
      }

      portPolicy.teamingAndFailover = teamingAndFailover;
   }

   private static boolean isTrafficShapingPolicyNullOrEmpty(
         NetworkPolicy.TrafficShapingPolicy shapingPolicy) {
      // Empty only when every field is null. A policy holding just enabled=false is not empty, so
      // it still takes precedence over the computed one.
      return shapingPolicy == null || (shapingPolicy.averageBandwidth == null
            && shapingPolicy.peakBandwidth == null
            && shapingPolicy.burstSize == null
            && shapingPolicy.enabled == null);
   }

   private static long getLongValue(Long longValue, long defaultLongValue) {
      return (longValue == null) ? defaultLongValue : longValue;
   }
}
