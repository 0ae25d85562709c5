/*
 * Builds the property paths of a VmwareDistributedVirtualSwitchPvlanSpec, an inherited flag and an
 * integer id, from a base path that the caller gives.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_SPEC {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String INHERITED; // Datatype "xsd:boolean"
 public final String PVLAN_ID; // Datatype "xsd:int"

 /**
  * For example, a base of "v" gives "v.inherited" and "v.pvlanId".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_SPEC(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.INHERITED = base_ + ".inherited";
 this.PVLAN_ID = base_ + ".pvlanId";
 }

/*
 INHERITED DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VmwareDistributedVirtualSwitchPvlanSpec";
 public static final String TYPE_ = "VmwareDistributedVirtualSwitchPvlanSpec";
}
