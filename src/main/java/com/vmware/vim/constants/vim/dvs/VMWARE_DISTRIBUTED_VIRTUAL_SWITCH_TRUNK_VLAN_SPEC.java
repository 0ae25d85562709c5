/*
 * Builds property paths for a VmwareDistributedVirtualSwitchTrunkVlanSpec: an inherited flag plus
 * an array of NumericRange VLAN id ranges. The array has a path, two length paths and a
 * NUMERIC_RANGE object built from the array prefix, the same layout the LAG VLAN config uses.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.NUMERIC_RANGE;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_TRUNK_VLAN_SPEC {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String INHERITED; // Datatype "xsd:boolean"
 public final String VLAN_ID; // Datatype "vim25:NumericRange -> Array"
 /**
  * Differs from VLAN_ID_LENGTH_PC only in its "._length" suffix versus ".length".
  */
 public final String VLAN_ID_LENGTH_; // Len "Array<vim25:NumericRange>[#]"
 public final String VLAN_ID_LENGTH_PC; // Len "Array<vim25:NumericRange>[#]%"
 public final NUMERIC_RANGE VLAN_ID_;

 /**
  * With base "tr", VLAN_ID_LENGTH_ becomes "tr.vlanId._length", and VLAN_ID_ gets "tr.vlanId".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_TRUNK_VLAN_SPEC(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.INHERITED = base_ + ".inherited";
 this.VLAN_ID = base_ + ".vlanId";
 this.VLAN_ID_LENGTH_ = base_ + ".vlanId._length";
 this.VLAN_ID_LENGTH_PC = base_ + ".vlanId.length";
 this.VLAN_ID_ = new NUMERIC_RANGE(base_ + ".vlanId");
 }

/*
 INHERITED DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VmwareDistributedVirtualSwitchTrunkVlanSpec";
 public static final String TYPE_ = "VmwareDistributedVirtualSwitchTrunkVlanSpec";
}
