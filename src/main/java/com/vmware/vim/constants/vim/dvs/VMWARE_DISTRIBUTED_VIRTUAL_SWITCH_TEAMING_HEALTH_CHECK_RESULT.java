/*
 * Builds the property paths of a VMwareDVSTeamingHealthCheckResult: a summary and a teaming status
 * string, each appended to a base path.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_TEAMING_HEALTH_CHECK_RESULT {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String SUMMARY; // Datatype "xsd:string"
 public final String TEAMING_STATUS; // Datatype "xsd:string"

 /**
  * For example, a base of "t" gives "t.summary" and "t.teamingStatus".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_TEAMING_HEALTH_CHECK_RESULT(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.SUMMARY = base_ + ".summary";
 this.TEAMING_STATUS = base_ + ".teamingStatus";
 }

 public static final String NS_TYPE_ = "vim25:VMwareDVSTeamingHealthCheckResult";
 public static final String TYPE_ = "VMwareDVSTeamingHealthCheckResult";
}
