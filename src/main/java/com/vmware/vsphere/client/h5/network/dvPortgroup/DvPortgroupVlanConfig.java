/*
 * Turns a distributed portgroup's VLAN spec, plus the switch's private VLAN map, into a label key
 * and a display value for a summary view. The constructor works out the matching private VLAN
 * entry first, then sorts the spec into a VlanType, storing either a single id or a range string.
 * The two getters read only that stored state, so the answers are fixed for each instance.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup;

import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanMapEntry;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.TrunkVlanSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;

public class DvPortgroupVlanConfig {

   /**
    * Each constant's toString returns its lowercase tag, such as "trunk", rather than the constant
    * name.
    */
   public static enum VlanType {
      None("none"), Vlan("vlan"), Trunk("trunk"), Private("private");

      private final String _type;

      private VlanType(String value) {
         _type = value;
      }

      @Override
      public String toString() {
         return _type;
      }
   }

   private VlanSpec _vlanSpec;

   private PvlanMapEntry[] _pvlanConfigs;

   private PvlanMapEntry _pvlanConfig;

   private VlanType _vlanType;

   /**
    * Stays 0 unless the spec is a VlanIdSpec, so only the Vlan type reads it.
    */
   private int _vlanId = 0;

   /**
    * Filled only for trunk specs; it stays null for every other type.
    */
   private String _vlanIdRanges;

   /**
    * Both fields must be assigned before getPrivateVlanConfig runs, because it reads them.
    */
   public DvPortgroupVlanConfig(VlanSpec vlanSpec, PvlanMapEntry[] pvlanConfigs) {
      _vlanSpec = vlanSpec;
      _pvlanConfigs = pvlanConfigs;
      _pvlanConfig = getPrivateVlanConfig();
      setVlanDetails();
   }

   /**
    * A VlanIdSpec with id 0 is shown as None, and one with id 100 as Vlan 100. A null spec also
    * maps to None, and a subclass not listed here leaves the type null.
    */
   private void setVlanDetails() {
      _vlanId = 0;
      _vlanIdRanges = null;
      if (_vlanSpec == null) {
         _vlanType = VlanType.None;
      } else if (_vlanSpec instanceof VlanIdSpec) {
         _vlanId = ((VlanIdSpec) _vlanSpec).getVlanId();
         _vlanType = _vlanId == 0 ? VlanType.None : VlanType.Vlan;
      } else if (_vlanSpec instanceof TrunkVlanSpec) {
         _vlanType = VlanType.Trunk;
         NumericRange[] ranges = ((TrunkVlanSpec) _vlanSpec).getVlanId();
         _vlanIdRanges = NetworkUtil.getNumericRangeAsString(ranges);
      } else if (_vlanSpec instanceof PvlanSpec) {
         _vlanType = VlanType.Private;
      } else {
         _vlanType = null; // Unknown type
      }
   }
   /**
    * Picks the first map entry whose secondaryVlanId equals the spec's pvlanId. It returns null
    * when the array is null or empty, when the spec is not private, or when nothing matches, since
    * the field is still unset during construction.
    */
   private PvlanMapEntry getPrivateVlanConfig() {
      if (ArrayUtil.isNullOrEmpty(_pvlanConfigs)) {
         return null;
      }
      if (_vlanSpec instanceof PvlanSpec) {
         PvlanSpec pvlanSpec = (PvlanSpec) _vlanSpec;
         int pvlanId = pvlanSpec.pvlanId;
         for (PvlanMapEntry pvlanEntry : _pvlanConfigs) {
            if (pvlanEntry.secondaryVlanId == pvlanId) {
               _pvlanConfig = pvlanEntry;
               break;
            }
         }
      }
      return _pvlanConfig;
   }

   /**
    * None and Vlan share one label key because both show a VLAN id value.
    */
   public String getVlanTypeNameKey() {
      switch (_vlanType) {
         case None:
         case Vlan:
            return "DvPortgroupSummaryView.vlanId";
         case Trunk:
            return "DvPortgroupSummaryView.vlanTrunk";
         case Private:
            return "DvPortgroupSummaryView.privateVlan";
         default:
            return null;
      }
   }

   /**
    * For a private VLAN, the format string gets the type text, then the primary id, then the
    * secondary id. It returns null when no map entry matched.
    */
   public String getVlanTypeValueLocalized() {
      switch (_vlanType) {
         case None:
            return NetworkStringUtil.getString("dvpg.policy.vlan.id.none");
         case Vlan:
            return Integer.toString(_vlanId);
         case Trunk:
            return _vlanIdRanges;
         case Private:
            if (_pvlanConfig == null) {
               return null;
            }
            String privateVlanTypeText = DvPortgroupParser.getPvlanTypeText(_pvlanConfig.pvlanType);
            return NetworkStringUtil.getString("dvpg.policy.vlan.displayFormat",
                  privateVlanTypeText, Integer.toString(_pvlanConfig.getPrimaryVlanId()),
                  Integer.toString(_pvlanConfig.getSecondaryVlanId()));
         default:
            return null;
      }
   }
}
