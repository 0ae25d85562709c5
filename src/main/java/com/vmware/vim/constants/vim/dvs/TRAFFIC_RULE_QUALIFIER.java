/*
 * Gives the dynamicType and key paths of a generic rule qualifier by adding a suffix to the path
 * handed to the constructor, so "q" becomes "q.key".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_QUALIFIER {
   public static final String NS_TYPE_ = "vim25:DvsNetworkRuleQualifier";
   public static final String TYPE_ = "DvsNetworkRuleQualifier";
   public final String DYNAMIC_TYPE;
   public final String KEY;

   public TRAFFIC_RULE_QUALIFIER(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.KEY = path + "." + "key";
   }
}
