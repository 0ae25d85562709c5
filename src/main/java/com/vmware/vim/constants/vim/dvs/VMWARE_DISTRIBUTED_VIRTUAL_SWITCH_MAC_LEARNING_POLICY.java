package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_LEARNING_POLICY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String INHERITED; // Datatype "xsd:boolean"
 public final String ENABLED; // Datatype "xsd:boolean"
 public final String ALLOW_UNICAST_FLOODING; // Datatype "xsd:boolean"
 public final String LIMIT; // Datatype "xsd:int"
 public final String LIMIT_POLICY; // Datatype "xsd:string"

 /**
  * With base_ "m.macLearningPolicy", LIMIT becomes "m.macLearningPolicy.limit". That prefix
  * matches what the management policy passes in.
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_LEARNING_POLICY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.INHERITED = base_ + ".inherited";
 this.ENABLED = base_ + ".enabled";
 this.ALLOW_UNICAST_FLOODING = base_ + ".allowUnicastFlooding";
 this.LIMIT = base_ + ".limit";
 this.LIMIT_POLICY = base_ + ".limitPolicy";
 }

/*
 INHERITED DataType: xsd:boolean
 ENABLED DataType: xsd:boolean
 ALLOW_UNICAST_FLOODING DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:DVSMacLearningPolicy";
 public static final String TYPE_ = "DVSMacLearningPolicy";
}
