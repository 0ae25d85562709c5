/*
 * Query-bound summary model for a portgroup that builds the label/value rows and the port usage
 * meter shown on its summary. Raw config, default port settings, tags, available port count, and
 * the switch's name and private VLAN map are injected through bindings. getSummaryItems always
 * adds the type, adds port allocation only for static, non-uplink portgroups, and adds a VLAN row
 * when the default settings are the VMware subtype. VLAN rows are delegated to
 * DvPortgroupVlanConfig, which receives the switch's private VLAN map.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanMapEntry;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceMeterData;
import com.vmware.vsphere.client.commonservice.util.Util;
import com.vmware.vsphere.client.h5.network.dvPortgroup.DvPortgroupVlanConfig;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Data used when displaying summary information for a portgroup.
 */
@QueryBinding(value = "DistributedVirtualPortgroup")
public final class DvPortgroupSummaryData extends BaseSummaryData implements
      ResourceMeterData {

   @Property(value = "DistributedVirtualPortgroup/config")
   private ConfigInfo config;

   @Property(value = "DistributedVirtualPortgroup/config/defaultPortConfig")
   private Setting defaultPortConfig;

   /**
    * Private VLAN map of the owning switch, passed to DvPortgroupVlanConfig to resolve private
    * VLAN ids.
    */
   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   @Property(value = "VmwareDistributedVirtualSwitch/config/pvlanConfig")
   private PvlanMapEntry[] pvlanConfigs;

   @Property(value = "DistributedVirtualPortgroup/tag")
   private Tag[] tags;

   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   @Property(value = "AnyDistributedVirtualSwitch/name")
   private String switchName;

   /**
    * Count of free ports; the used count is derived from it and the configured port total.
    */
   @Property(value = "DistributedVirtualPortgroup/availablePorts")
   private int availablePortsCount;

   /**
    * Casts the inherited provider field, so the provider must be a ManagedObjectReference.
    */
   private ManagedObjectReference getProviderRef() {
      return (ManagedObjectReference) provider;
   }

   /**
    * With 128 configured ports and 100 available, the meter shows 100 available, 28 used, 128
    * total, and the usage percentage from Util. It returns no meter when the switch name is null
    * or empty.
    */
   @Override
   public ResourceMeter[] getResourceMeters() {

      if (StringUtil.isNullOrEmpty(switchName)) {
         return null;
      }

      int totalPortCount = config.getNumPorts();
      int usedPortCount = totalPortCount - availablePortsCount;

      ResourceMeter myMeter =
            new ResourceMeter(
               "PortResourceDataItem.PortLabel",
               Integer.toString(availablePortsCount),
               Integer.toString(usedPortCount),
               Integer.toString(totalPortCount),
               Util.getPercentageUsage(usedPortCount, totalPortCount));

      return new ResourceMeter[] { myMeter };
   }

   @Override
   public LabelValue[] getSummaryItems() {

      // Port allocation is shown only for static binding portgroups that are not uplinks
      boolean isPortAllocationAllowed =
            isPortAllocationAllowed(config.getType(), getProviderRef(), tags);

      // Sizes the list for the type row plus the VLAN row, plus one more when the allocation row
      // is shown.
      int labelValuesCount = 2;
      if (isPortAllocationAllowed) {
         labelValuesCount++;
      }
      List<LabelValue> listLabels = new ArrayList<LabelValue>(labelValuesCount);

      // Type
      listLabels.add(new LabelValue("DvPortgroupSummaryView.pgType",
            getPortgroupType(config.getType())));

      if (isPortAllocationAllowed) {
         // Port allocation
         listLabels.add(new LabelValue("DvPortgroupSummaryView.pgAlloc",
               getPortAllocationType(config.getAutoExpand())));
      }

      // Vlan
      if (defaultPortConfig != null
            && defaultPortConfig instanceof VmwarePortConfigPolicy) {
         // Builds the VLAN row from the default port config's VLAN spec and the switch's private
         // VLAN map.
         DvPortgroupVlanConfig vlanConfig = new DvPortgroupVlanConfig(
               ((VmwarePortConfigPolicy) defaultPortConfig).getVlan(), pvlanConfigs);

         String vlanTypeNameKey = vlanConfig.getVlanTypeNameKey();
         String vlanTypeValue = vlanConfig.getVlanTypeValueLocalized();
         listLabels.add(new LabelValue(vlanTypeNameKey, vlanTypeValue));
      }

      return listLabels
            .toArray(new LabelValue[listLabels.size()]);
   }

   /**
    * Enum.valueOf requires the exact constant name; an unknown name throws
    * IllegalArgumentException, and null throws NullPointerException.
    */
   private static String getPortgroupType(String type) {
      DistributedVirtualPortgroup.PortgroupType pgType =
            Enum.valueOf(DistributedVirtualPortgroup.PortgroupType.class, type);

      switch (pgType) {
      case lateBinding:
         return NetworkStringUtil.getString("dvpg.type.lateBinding");
      case earlyBinding:
         return NetworkStringUtil.getString("dvpg.type.earlyBinding");
      case ephemeral:
         return NetworkStringUtil.getString("dvpg.type.ephemeral");
      }
      return null;
   }

   /**
    * Chooses one of two localized strings from the auto-expand flag.
    */
   private static String getPortAllocationType(boolean isAutoExpand) {
      return isAutoExpand ? NetworkStringUtil.getString("dvpg.pgAlloc.autoExpand.true")
            : NetworkStringUtil.getString("dvpg.pgAlloc.autoExpand.false");
   }

   /**
    * Static binding here means the earlyBinding type, compared without regard to case. Uplink
    * status is judged by NetworkUtil from the reference and the tags.
    */
   private static boolean isPortAllocationAllowed(String type,
         ManagedObjectReference objRef, Tag[] tags) {
      boolean isStaticPortBinding =
            type.equalsIgnoreCase(DistributedVirtualPortgroup.PortgroupType.earlyBinding
               .toString());
      boolean isUplink = NetworkUtil.isUplink(objRef, tags);
      return isStaticPortBinding && (!isUplink);
   }
}
