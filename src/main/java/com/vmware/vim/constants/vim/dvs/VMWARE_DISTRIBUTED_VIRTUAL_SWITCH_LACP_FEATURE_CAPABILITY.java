/*
 * Builds property paths for the VMwareDvsLacpCapability type by appending each property name to a
 * base path that the caller gives. The class keeps no state beyond these final strings, so an
 * instance can be shared once it is built.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_FEATURE_CAPABILITY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String LACP_SUPPORTED; // Datatype "xsd:boolean"
 public final String MULTI_LACP_GROUP_SUPPORTED; // Datatype "xsd:boolean"
 public final String LACP_FAST_MODE_SUPPORTED; // Datatype "xsd:boolean"

 /**
  * Each field is the base plus "." plus the wire property name; for example, "dvs.cap" gives
  * "dvs.cap.lacpFastModeSupported". Building one new object per base keeps paths for different
  * locations apart.
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_FEATURE_CAPABILITY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.LACP_SUPPORTED = base_ + ".lacpSupported";
 this.MULTI_LACP_GROUP_SUPPORTED = base_ + ".multiLacpGroupSupported";
 this.LACP_FAST_MODE_SUPPORTED = base_ + ".lacpFastModeSupported";
 }

/*
 LACP_SUPPORTED DataType: xsd:boolean
 MULTI_LACP_GROUP_SUPPORTED DataType: xsd:boolean
 LACP_FAST_MODE_SUPPORTED DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VMwareDvsLacpCapability";
 public static final String TYPE_ = "VMwareDvsLacpCapability";
}
