/*
 * Builds the property paths of a VMwareDvsMtuCapability, which has one minimum and one maximum MTU
 * integer, from a base path that the caller gives.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MTU_CAPABILITY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String MIN_MTU_SUPPORTED; // Datatype "xsd:int"
 public final String MAX_MTU_SUPPORTED; // Datatype "xsd:int"

 /**
  * For example, a base of "c" gives "c.minMtuSupported" and "c.maxMtuSupported".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MTU_CAPABILITY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.MIN_MTU_SUPPORTED = base_ + ".minMtuSupported";
 this.MAX_MTU_SUPPORTED = base_ + ".maxMtuSupported";
 }

 public static final String NS_TYPE_ = "vim25:VMwareDvsMtuCapability";
 public static final String TYPE_ = "VMwareDvsMtuCapability";
}
