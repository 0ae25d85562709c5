/*
 * Builds property paths for a VMwareDvsLacpGroupConfig. Plain properties become strings, and each
 * property of a structured type also gets a nested path object built from the same prefix. The two
 * array properties each get their own path plus two length paths. The constructor builds the whole
 * tree at once, so the nested VLAN and IPFIX objects exist as soon as this object does.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String KEY; // Datatype "xsd:string"
 public final String NAME; // Datatype "xsd:string"
 public final String MODE; // Datatype "xsd:string"
 public final String UPLINK_NUM; // Datatype "xsd:int"
 public final String LOADBALANCE_ALGORITHM; // Datatype "xsd:string"
 public final String VLAN; // Datatype "vim25:VMwareDvsLagVlanConfig"
 /**
  * Holds the same prefix as VLAN but exposes the inner properties; with base "g", VLAN_.VLAN_ID
  * becomes "g.vlan.vlanId".
  */
 public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_VLAN_CONFIG VLAN_;
 public final String IPFIX; // Datatype "vim25:VMwareDvsLagIpfixConfig"
 public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_IPFIX_CONFIG IPFIX_;
 public final String UPLINK_NAME; // Datatype "xsd:string -> Array"
 /**
  * The underscore form ends in "._length", while the PC form below ends in ".length"; the two
  * differ only in that suffix.
  */
 public final String UPLINK_NAME_LENGTH_; // Len "Array<xsd:string>[#]"
 public final String UPLINK_NAME_LENGTH_PC; // Len "Array<xsd:string>[#]%"
 public final String UPLINK_PORT_KEY; // Datatype "xsd:string -> Array"
 public final String UPLINK_PORT_KEY_LENGTH_; // Len "Array<xsd:string>[#]"
 public final String UPLINK_PORT_KEY_LENGTH_PC; // Len "Array<xsd:string>[#]%"
 public final String TIMEOUT_MODE; // Datatype "xsd:string"

 /**
  * Trace with base "lag": UPLINK_NAME is "lag.uplinkName", UPLINK_NAME_LENGTH_ is
  * "lag.uplinkName._length", and IPFIX_.IPFIX_ENABLED is "lag.ipfix.ipfixEnabled". Each nested
  * constructor gets the extended prefix, so its paths start from the right property.
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.KEY = base_ + ".key";
 this.NAME = base_ + ".name";
 this.MODE = base_ + ".mode";
 this.UPLINK_NUM = base_ + ".uplinkNum";
 this.LOADBALANCE_ALGORITHM = base_ + ".loadbalanceAlgorithm";
 this.VLAN = base_ + ".vlan";
 this.VLAN_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_VLAN_CONFIG(base_ + ".vlan");
 this.IPFIX = base_ + ".ipfix";
 this.IPFIX_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_IPFIX_CONFIG(base_ + ".ipfix");
 this.UPLINK_NAME = base_ + ".uplinkName";
 this.UPLINK_NAME_LENGTH_ = base_ + ".uplinkName._length";
 this.UPLINK_NAME_LENGTH_PC = base_ + ".uplinkName.length";
 this.UPLINK_PORT_KEY = base_ + ".uplinkPortKey";
 this.UPLINK_PORT_KEY_LENGTH_ = base_ + ".uplinkPortKey._length";
 this.UPLINK_PORT_KEY_LENGTH_PC = base_ + ".uplinkPortKey.length";
 this.TIMEOUT_MODE = base_ + ".timeoutMode";
 }

 public static final String NS_TYPE_ = "vim25:VMwareDvsLacpGroupConfig";
 public static final String TYPE_ = "VMwareDvsLacpGroupConfig";
}
