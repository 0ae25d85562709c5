/*
 * Builds property paths for a VMwareDvsLagVlanConfig, whose one data property is an array of
 * NumericRange values. It keeps the array path, two length paths, and a NUMERIC_RANGE object built
 * from the same array prefix.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.NUMERIC_RANGE;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_VLAN_CONFIG {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String VLAN_ID; // Datatype "vim25:NumericRange -> Array"
 public final String VLAN_ID_LENGTH_; // Len "Array<vim25:NumericRange>[#]"
 public final String VLAN_ID_LENGTH_PC; // Len "Array<vim25:NumericRange>[#]%"
 public final NUMERIC_RANGE VLAN_ID_;

 /**
  * With base "g.vlan", the length paths are "g.vlan.vlanId._length" and "g.vlan.vlanId.length".
  * VLAN_ID_ gets "g.vlan.vlanId" with no element index added.
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_VLAN_CONFIG(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.VLAN_ID = base_ + ".vlanId";
 this.VLAN_ID_LENGTH_ = base_ + ".vlanId._length";
 this.VLAN_ID_LENGTH_PC = base_ + ".vlanId.length";
 this.VLAN_ID_ = new NUMERIC_RANGE(base_ + ".vlanId");
 }

 public static final String NS_TYPE_ = "vim25:VMwareDvsLagVlanConfig";
 public static final String TYPE_ = "VMwareDvsLagVlanConfig";
}
