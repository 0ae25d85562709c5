/*
 * Produces the dynamicType, qosTag and dscpTag paths of an update-tag rule action, each made of
 * the given path, a dot and the name, so "u" yields "u.dscpTag".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_UPDATE_TAG_ACTION {
   public static final String NS_TYPE_ = "vim25:DvsUpdateTagNetworkRuleAction";
   public static final String TYPE_ = "DvsUpdateTagNetworkRuleAction";
   public final String DYNAMIC_TYPE;
   public final String QOS_TAG;
   public final String DSCP_TAG;

   public TRAFFIC_RULE_UPDATE_TAG_ACTION(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.QOS_TAG = path + "." + "qosTag";
      this.DSCP_TAG = path + "." + "dscpTag";
   }
}
