/*
 * Builds property paths for a VMwareDVSMtuHealthCheckResult. The result has scalar properties for
 * the summary, uplink port key and mismatch flag, and two NumericRange array properties. Each
 * array gets its own path, two length paths and a NUMERIC_RANGE object. Each of the two parallel
 * sets is built from its own prefix, so the supported and unsupported paths never mix.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.NUMERIC_RANGE;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MTU_HEALTH_CHECK_RESULT {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String SUMMARY; // Datatype "xsd:string"
 public final String UPLINK_PORT_KEY; // Datatype "xsd:string"
 public final String MTU_MISMATCH; // Datatype "xsd:boolean"
 /**
  * The "Array" in the datatype note means this path names the whole array; its element paths come
  * from VLAN_SUPPORT_SWITCH_MTU_.
  */
 public final String VLAN_SUPPORT_SWITCH_MTU; // Datatype "vim25:NumericRange -> Array"
 public final String VLAN_SUPPORT_SWITCH_MTU_LENGTH_; // Len "Array<vim25:NumericRange>[#]"
 public final String VLAN_SUPPORT_SWITCH_MTU_LENGTH_PC; // Len "Array<vim25:NumericRange>[#]%"
 /**
  * Built from the array prefix with no element index; any per-element path has to be formed by the
  * caller or by NUMERIC_RANGE.
  */
 public final NUMERIC_RANGE VLAN_SUPPORT_SWITCH_MTU_;
 public final String VLAN_NOT_SUPPORT_SWITCH_MTU; // Datatype "vim25:NumericRange -> Array"
 public final String VLAN_NOT_SUPPORT_SWITCH_MTU_LENGTH_; // Len "Array<vim25:NumericRange>[#]"
 public final String VLAN_NOT_SUPPORT_SWITCH_MTU_LENGTH_PC; // Len "Array<vim25:NumericRange>[#]%"
 public final NUMERIC_RANGE VLAN_NOT_SUPPORT_SWITCH_MTU_;

 /**
  * Trace with base "r": VLAN_SUPPORT_SWITCH_MTU_LENGTH_ is "r.vlanSupportSwitchMtu._length", and
  * VLAN_NOT_SUPPORT_SWITCH_MTU_LENGTH_PC is "r.vlanNotSupportSwitchMtu.length".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MTU_HEALTH_CHECK_RESULT(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.SUMMARY = base_ + ".summary";
 this.UPLINK_PORT_KEY = base_ + ".uplinkPortKey";
 this.MTU_MISMATCH = base_ + ".mtuMismatch";
 this.VLAN_SUPPORT_SWITCH_MTU = base_ + ".vlanSupportSwitchMtu";
 this.VLAN_SUPPORT_SWITCH_MTU_LENGTH_ = base_ + ".vlanSupportSwitchMtu._length";
 this.VLAN_SUPPORT_SWITCH_MTU_LENGTH_PC = base_ + ".vlanSupportSwitchMtu.length";
 this.VLAN_SUPPORT_SWITCH_MTU_ = new NUMERIC_RANGE(base_ + ".vlanSupportSwitchMtu");
 this.VLAN_NOT_SUPPORT_SWITCH_MTU = base_ + ".vlanNotSupportSwitchMtu";
 this.VLAN_NOT_SUPPORT_SWITCH_MTU_LENGTH_ = base_ + ".vlanNotSupportSwitchMtu._length";
 this.VLAN_NOT_SUPPORT_SWITCH_MTU_LENGTH_PC = base_ + ".vlanNotSupportSwitchMtu.length";
 this.VLAN_NOT_SUPPORT_SWITCH_MTU_ = new NUMERIC_RANGE(base_ + ".vlanNotSupportSwitchMtu");
 }

/*
 MTU_MISMATCH DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VMwareDVSMtuHealthCheckResult";
 public static final String TYPE_ = "VMwareDVSMtuHealthCheckResult";
}
