/*
 * Builds property paths for a VMwareDvsLacpGroupSpec, which wraps one LACP group config and an
 * operation string. The nested config object is built from the "lacpGroupConfig" prefix, so its
 * deeper paths chain through this one.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_SPEC {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String LACP_GROUP_CONFIG; // Datatype "vim25:VMwareDvsLacpGroupConfig"
 public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG LACP_GROUP_CONFIG_;
 public final String OPERATION; // Datatype "xsd:string"

 /**
  * With base "s", LACP_GROUP_CONFIG_.VLAN_.VLAN_ID becomes "s.lacpGroupConfig.vlan.vlanId".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_SPEC(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.LACP_GROUP_CONFIG = base_ + ".lacpGroupConfig";
 this.LACP_GROUP_CONFIG_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG(base_ + ".lacpGroupConfig");
 this.OPERATION = base_ + ".operation";
 }

 public static final String NS_TYPE_ = "vim25:VMwareDvsLacpGroupSpec";
 public static final String TYPE_ = "VMwareDvsLacpGroupSpec";
}
