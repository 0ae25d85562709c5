/*
 * Builds the property paths of a VMwareDVSPvlanMapEntry: two integer VLAN ids and a type string,
 * each appended to a base path. The PVLAN config spec builds one for its entry.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String PRIMARY_VLAN_ID; // Datatype "xsd:int"
 public final String SECONDARY_VLAN_ID; // Datatype "xsd:int"
 public final String PVLAN_TYPE; // Datatype "xsd:string"

 /**
  * For example, a base of "e" gives "e.primaryVlanId" and "e.pvlanType".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.PRIMARY_VLAN_ID = base_ + ".primaryVlanId";
 this.SECONDARY_VLAN_ID = base_ + ".secondaryVlanId";
 this.PVLAN_TYPE = base_ + ".pvlanType";
 }

 public static final String NS_TYPE_ = "vim25:VMwareDVSPvlanMapEntry";
 public static final String TYPE_ = "VMwareDVSPvlanMapEntry";
}
