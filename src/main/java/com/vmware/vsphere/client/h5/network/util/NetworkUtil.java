package com.vmware.vsphere.client.h5.network.util;

import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.h5.network.host.netstack.NetStackUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers for port groups, switches, NICs and numeric ranges.
 */
public class NetworkUtil {
   // Property indicating if a dvPortgroup is uplinkPortGroup or not
   private static final String DVS_UPLINK_PORTGROUP_TAG = "SYSTEM/DVS.UPLINKPG";

   // A constant, used by ESXi host for NO vlan tagging is being used
   public static final int VLAN_NONE_ID = 0;

   private static final String OUT_RANGE_DELIMITER = ", ";
   private static final String OUT_RANGE_DIVIDER = "-";

   private static final String VMWARE_VENDOR = "VMware";
   private static final String VMWARE_VENDOR_INC = "VMware, Inc.";

   public static final long DEFAULT_BANDWIDTH = 100000L;

   public static boolean isUplink(ManagedObjectReference objRef, Tag[] tags) {
      // Only distributed port groups are checked for the uplink tag; any other object type returns
      // false.
      if (ManagedObjectUtil.isOfType(objRef, DistributedVirtualPortgroup.class)) {
         return isUplinkPortGroup(tags);
      }
      return false;
   }

   public static boolean isUplinkPortGroup(Tag[] tags) {
      if (ArrayUtil.isNullOrEmpty(tags)) {
         return false;
      }
      for (Tag tag : tags) {
         // Each tag key must be non-null. The match is exact, and the first matching tag ends the
         // search.
         if (tag.getKey().equals(NetworkUtil.DVS_UPLINK_PORTGROUP_TAG)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Null gives null and an empty array gives "". For example, ranges 1-1 and 5-10 give "1, 5-10".
    */
   public static String getNumericRangeAsString(NumericRange[] ranges) {
      if (ranges == null) {
         return null;
      }
      StringBuilder result = new StringBuilder();
      // The delimiter is empty for the first range and set after it, so no trailing separator is
      // written.
      String outRangeDelimiter = "";
      for (NumericRange range : ranges) {
         result.append(outRangeDelimiter);
         if (range.getStart() == range.getEnd()) {
            result.append(Integer.toString(range.getStart()));
         } else {
            result.append(Integer.toString(range.getStart()));
            result.append(NetworkUtil.OUT_RANGE_DIVIDER);
            result.append(Integer.toString(range.getEnd()));
         }
         outRangeDelimiter = NetworkUtil.OUT_RANGE_DELIMITER;
      }
      return result.toString();
   }

   // Helper method for comparing vendors
   public static boolean isVmwareVendor(String vendor) {
      // Exact, case-sensitive match against both vendor spellings; null gives false.
      return VMWARE_VENDOR.equals(vendor) || VMWARE_VENDOR_INC.equals(vendor);
   }

   /**
    * Request a property from a specific managed object with additional parameters
    * @param queryExecutor
    * @param querySpecBuilder
    * @param mor
    * @param propertyName - the property to request
    * @param param - the parameter required for the property
    * @return - the value of the property
    * @throws Exception
    */
   @SuppressWarnings({ "unchecked" })
   public static <T> T requestPropertyWithParam(QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder,
         Object mor,
         String propertyName,
         Object param) throws Exception {
      ParameterSpec paramSpec = new ParameterSpec();
      paramSpec.propertyName = propertyName;
      paramSpec.parameter = param;

      QuerySpec querySpec = querySpecBuilder.buildQuerySpec(mor, new String[] { propertyName });
      // Only the first property spec gets the parameter, which is enough because exactly one
      // property name was requested.
      querySpec.resourceSpec.propertySpecs[0].parameters = new ParameterSpec[] {paramSpec};

      ResultSet resultSet = queryExecutor.getData(querySpec);
      // Reads only the first result item, and returns null when there are no items or the property
      // is absent. The cast is unchecked, so a wrong T fails later at the caller.
      if (resultSet != null && resultSet.items != null && resultSet.items.length > 0
            && resultSet.items[0].properties != null) {
         for (PropertyValue propValue : resultSet.items[0].properties) {
            if (propertyName.equals(propValue.propertyName)) {
               return (T) propValue.value;
            }
         }
      }

      return null;
   }

   /**
    * Returns the first switch whose name matches exactly. Switch names must be non-null.
    */
   public static VirtualSwitch getVswitchByName(String vSwitchName, VirtualSwitch[] vSwitches) {
      if (vSwitches == null || StringUtils.isEmpty(vSwitchName)) {
         return null;
      }

      for (VirtualSwitch vs : vSwitches) {
         if (vs.name.equals(vSwitchName)) {
            return vs;
         }
      }

      return null;
   }

   public static List<PhysicalNic> getSwitchPnics(VirtualSwitch vSwitch, PhysicalNic[] pnics) {
      List<PhysicalNic> switchPnics = new ArrayList<PhysicalNic>();

      if (vSwitch == null || vSwitch.pnic == null || pnics == null) {
         return switchPnics;
      }

      // The result follows the order of pnics, not the switch's key list. A key listed twice adds
      // that NIC twice.
      for (PhysicalNic pnic : pnics) {
         for (String pnicKey : vSwitch.pnic) {
            if (pnicKey.equals(pnic.key)) {
               switchPnics.add(pnic);
            }
         }
      }

      return switchPnics;
   }

   /**
    * True as soon as any standard switch lists this NIC's key.
    */
   public static boolean isPnicAttachedToVss(PhysicalNic pnic, VirtualSwitch[] vSwitches) {
      if (pnic == null || vSwitches == null) {
         return false;
      }

      for (VirtualSwitch vSwitch : vSwitches) {
         if (vSwitch.pnic != null) {
            for (String pnicKey : vSwitch.pnic) {
               if (pnicKey.equals(pnic.key)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Check if the vnic is the last management network
    * @param networkInfo network info
    * @param virtualNicName - virtual nic name
    * @return - true if there are no other management nics active
    */
   public static boolean isLastManagementVmnic(NetworkInfo networkInfo, String virtualNicName) {
      // networkInfo.vnic must be non-null, because both branches below read it directly.
      VirtualNic[] defaultNetStackVnics = networkInfo.vnic;

      // With no netstack instances, every vnic counts as default. Otherwise keep only vnics with
      // no netstack key or with the default key.
      if (!ArrayUtil.isNullOrEmpty(networkInfo.netStackInstance)) {
         // get vnics that belongs to default netstack exactly.
         // multiple netstack is supported so on default netstack check all vnics without netstack instance and vnics with netstack instance of default.
         List<VirtualNic> defaultStackVnics = new LinkedList<VirtualNic>();
         for (VirtualNic vnic : defaultNetStackVnics) {
            if (StringUtil.isNullOrEmpty(vnic.getSpec().getNetStackInstanceKey()) ||
                  NetStackUtil.isDefaultNetStackInstance(vnic.getSpec().getNetStackInstanceKey())) {
               defaultStackVnics.add(vnic);
            }
         }
         defaultNetStackVnics = defaultStackVnics.toArray(new VirtualNic[defaultStackVnics.size()]);
      }
      // True only when exactly one default-stack vnic remains and its device equals the given
      // name. Zero or several vnics give false.
      if (defaultNetStackVnics.length == 1 && defaultNetStackVnics[0].getDevice().equals(virtualNicName)) {
         return true;
      }

      return false;
   }

   /**
    * Find the virtual nic, attached to the first occurrence of the
    * specified port group
    *
    * @param portGroupName
    * @param virtualNics
    * @return the first occurrence virtual nic, attached to the port group
    */
   public static VirtualNic getVirtualNicByPortGroupName(String portGroupName, VirtualNic[] virtualNics) {
      VirtualNic portGroupVirtualNic = null;
      if (portGroupName == null || virtualNics == null) {
         return portGroupVirtualNic;
      }
      // Null entries are skipped.
      for (VirtualNic vnic : virtualNics) {
         if (vnic != null && portGroupName.equals(vnic.portgroup)) {
            portGroupVirtualNic = vnic;
            break;
         }
      }
      return portGroupVirtualNic;
   }
}
