/*
 * Builds dotted property-path strings for the VMwareDvsIpfixCapability type. The constructor
 * appends each property name to a base path that the caller gives and keeps the result in a final
 * field, so each instance describes one place in an object tree.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_FEATURE_CAPABILITY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String IPFIX_SUPPORTED; // Datatype "xsd:boolean"
 public final String IPV6FOR_IPFIX_SUPPORTED; // Datatype "xsd:boolean"
 public final String OBSERVATION_DOMAIN_ID_SUPPORTED; // Datatype "xsd:boolean"

 /**
  * For example, a base of "cap" gives "cap.ipfixSupported" and "cap.observationDomainIdSupported".
  * A null base gives "null.ipfixSupported", because that is how Java string concatenation treats
  * null.
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_FEATURE_CAPABILITY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.IPFIX_SUPPORTED = base_ + ".ipfixSupported";
 this.IPV6FOR_IPFIX_SUPPORTED = base_ + ".ipv6ForIpfixSupported";
 this.OBSERVATION_DOMAIN_ID_SUPPORTED = base_ + ".observationDomainIdSupported";
 }

/*
 IPFIX_SUPPORTED DataType: xsd:boolean
 IPV6FOR_IPFIX_SUPPORTED DataType: xsd:boolean
 OBSERVATION_DOMAIN_ID_SUPPORTED DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VMwareDvsIpfixCapability";
 /**
  * The same type name as NS_TYPE_, without the "vim25:" prefix.
  */
 public static final String TYPE_ = "VMwareDvsIpfixCapability";
}
