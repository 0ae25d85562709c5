/*
 * Builds property paths for a VMwareDVSPvlanConfigSpec, which pairs one PVLAN map entry with an
 * operation string. The entry paths are built under the "pvlanEntry" prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_CONFIG_SPEC {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String PVLAN_ENTRY; // Datatype "vim25:VMwareDVSPvlanMapEntry"
 public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY PVLAN_ENTRY_;
 public final String OPERATION; // Datatype "xsd:string"

 /**
  * With base "s", PVLAN_ENTRY_.SECONDARY_VLAN_ID becomes "s.pvlanEntry.secondaryVlanId".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_CONFIG_SPEC(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.PVLAN_ENTRY = base_ + ".pvlanEntry";
 this.PVLAN_ENTRY_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY(base_ + ".pvlanEntry");
 this.OPERATION = base_ + ".operation";
 }

 public static final String NS_TYPE_ = "vim25:VMwareDVSPvlanConfigSpec";
 public static final String TYPE_ = "VMwareDVSPvlanConfigSpec";
}
