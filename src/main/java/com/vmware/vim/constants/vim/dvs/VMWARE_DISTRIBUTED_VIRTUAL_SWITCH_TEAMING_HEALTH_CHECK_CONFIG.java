/*
 * Builds the property paths of a VMwareDVSTeamingHealthCheckConfig: an enable flag and an integer
 * interval, each appended to a base path.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_TEAMING_HEALTH_CHECK_CONFIG {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String ENABLE; // Datatype "xsd:boolean"
 public final String INTERVAL; // Datatype "xsd:int"

 /**
  * For example, a base of "h" gives "h.enable" and "h.interval".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_TEAMING_HEALTH_CHECK_CONFIG(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.ENABLE = base_ + ".enable";
 this.INTERVAL = base_ + ".interval";
 }

/*
 ENABLE DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:VMwareDVSTeamingHealthCheckConfig";
 public static final String TYPE_ = "VMwareDVSTeamingHealthCheckConfig";
}
