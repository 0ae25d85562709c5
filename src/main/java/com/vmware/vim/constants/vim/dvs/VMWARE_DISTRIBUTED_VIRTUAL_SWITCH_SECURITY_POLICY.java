/*
 * Builds property paths for a DVSSecurityPolicy. Each of the three security settings is typed as
 * BOOL_POLICY, so each gets both a plain path string and a BOOL_POLICY object built from the same
 * prefix. Unlike the MAC management policy, these three fields are structured, not bare booleans.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.BOOL_POLICY;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_SECURITY_POLICY {
 public final String DYNAMIC_TYPE; // Datatype "xsd:string"
 public final String INHERITED; // Datatype "xsd:boolean"
 /**
  * Has no datatype note because the property is a BOOL_POLICY structure; its inner paths come from
  * ALLOW_PROMISCUOUS_.
  */
 public final String ALLOW_PROMISCUOUS;
 public final BOOL_POLICY ALLOW_PROMISCUOUS_;
 public final String MAC_CHANGES;
 public final BOOL_POLICY MAC_CHANGES_;
 public final String FORGED_TRANSMITS;
 public final BOOL_POLICY FORGED_TRANSMITS_;

 /**
  * With base "sec", MAC_CHANGES is "sec.macChanges", and MAC_CHANGES_ is built from that same
  * prefix.
  */
 public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_SECURITY_POLICY(String base_) {
 this.DYNAMIC_TYPE = base_ + ".dynamicType";
 this.INHERITED = base_ + ".inherited";
 this.ALLOW_PROMISCUOUS = base_ + ".allowPromiscuous";
 this.ALLOW_PROMISCUOUS_ = new BOOL_POLICY(base_ + ".allowPromiscuous");
 this.MAC_CHANGES = base_ + ".macChanges";
 this.MAC_CHANGES_ = new BOOL_POLICY(base_ + ".macChanges");
 this.FORGED_TRANSMITS = base_ + ".forgedTransmits";
 this.FORGED_TRANSMITS_ = new BOOL_POLICY(base_ + ".forgedTransmits");
 }

/*
 INHERITED DataType: xsd:boolean
*/

 public static final String NS_TYPE_ = "vim25:DVSSecurityPolicy";
 public static final String TYPE_ = "DVSSecurityPolicy";
}
