/*
 * Builds dotted property-path strings for a MAC-based traffic rule qualifier, each made by
 * appending a property name to the path given to the constructor. The address, protocol and VLAN
 * properties also get a helper object built from that same path, so each appears both as a string
 * and as a typed object.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.INT_EXPRESSION;
import com.vmware.vim.constants.vim.MAC_ADDRESS;

public final class TRAFFIC_RULE_MAC_QUALIFIER {
   public static final String NS_TYPE_ = "vim25:DvsMacNetworkRuleQualifier";
   public static final String TYPE_ = "DvsMacNetworkRuleQualifier";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String SOURCE_ADDRESS;
   public final MAC_ADDRESS SOURCE_ADDRESS_;
   public final String DESTINATION_ADDRESS;
   public final MAC_ADDRESS DESTINATION_ADDRESS_;
   public final String PROTOCOL;
   public final INT_EXPRESSION PROTOCOL_;
   public final String VLAN_ID;
   public final INT_EXPRESSION VLAN_ID_;

   /**
    * With path "rule.qualifier", KEY becomes "rule.qualifier.key"; a null path gives "null.key"
    * through string concatenation, because nothing here checks it.
    */
   public TRAFFIC_RULE_MAC_QUALIFIER(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.KEY = path + "." + "key";
      this.SOURCE_ADDRESS = path + "." + "sourceAddress";
      this.SOURCE_ADDRESS_ = new MAC_ADDRESS(path + "." + "sourceAddress");
      this.DESTINATION_ADDRESS = path + "." + "destinationAddress";
      this.DESTINATION_ADDRESS_ = new MAC_ADDRESS(path + "." + "destinationAddress");
      this.PROTOCOL = path + "." + "protocol";
      this.PROTOCOL_ = new INT_EXPRESSION(path + "." + "protocol");
      this.VLAN_ID = path + "." + "vlanId";
      this.VLAN_ID_ = new INT_EXPRESSION(path + "." + "vlanId");
   }
}
