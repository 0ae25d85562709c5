/*
 * Builds property paths for a DVSMacManagementPolicy. It has four boolean properties plus a nested
 * MAC learning policy. The nested object is built from the "macLearningPolicy" prefix, so its
 * paths, such as the limit path, hang under this one.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_MANAGEMENT_POLICY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String INHERITED; // Datatype "xsd:boolean"
 public final String ALLOW_PROMISCUOUS; // Datatype "xsd:boolean"
 public final String MAC_CHANGES; // Datatype "xsd:boolean"
 public final String FORGED_TRANSMITS; // Datatype "xsd:boolean"
 public final String MAC_LEARNING_POLICY; // Datatype "vim25:DVSMacLearningPolicy"
 /**
  * Shares its prefix string with MAC_LEARNING_POLICY; use this object to reach the inner fields.
  */
 public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_LEARNING_POLICY MAC_LEARNING_POLICY_;

 /**
  * With base "p", MAC_LEARNING_POLICY_.LIMIT becomes "p.macLearningPolicy.limit" and
  * FORGED_TRANSMITS becomes "p.forgedTransmits".
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_MANAGEMENT_POLICY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.INHERITED = base_ + ".inherited";
 this.ALLOW_PROMISCUOUS = base_ + ".allowPromiscuous";
 this.MAC_CHANGES = base_ + ".macChanges";
 this.FORGED_TRANSMITS = base_ + ".forgedTransmits";
 this.MAC_LEARNING_POLICY = base_ + ".macLearningPolicy";
 this.MAC_LEARNING_POLICY_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_LEARNING_POLICY(base_ + ".macLearningPolicy");
 }

/*
 INHERITED DataType: xsd:boolean
 ALLOW_PROMISCUOUS DataType: xsd:boolean
 MAC_CHANGES DataType: xsd:boolean
 FORGED_TRANSMITS DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:DVSMacManagementPolicy";
 public static final String TYPE_ = "DVSMacManagementPolicy";
}
