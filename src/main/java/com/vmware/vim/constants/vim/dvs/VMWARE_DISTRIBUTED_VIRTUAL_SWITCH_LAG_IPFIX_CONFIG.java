/*
 * Builds the two property paths of a VMwareDvsLagIpfixConfig from a base path. The LACP group
 * config builds one of these for its "ipfix" property.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_IPFIX_CONFIG {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String IPFIX_ENABLED; // Datatype "xsd:boolean"

 /**
  * For example, a base of "g.ipfix" gives "g.ipfix.ipfixEnabled".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LAG_IPFIX_CONFIG(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.IPFIX_ENABLED = base_ + ".ipfixEnabled";
 }

/*
 IPFIX_ENABLED DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VMwareDvsLagIpfixConfig";
 public static final String TYPE_ = "VMwareDvsLagIpfixConfig";
}
