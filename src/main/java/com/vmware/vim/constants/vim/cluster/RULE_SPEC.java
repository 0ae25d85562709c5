/*
 * Holds property-path strings for a cluster rule spec and nests a RULE_INFO under the info
 * property, so rule paths are reached as INFO_.NAME and so on.
 */
package com.vmware.vim.constants.vim.cluster;

public final class RULE_SPEC {

   public static final String NS_TYPE_ = "vim25:ClusterRuleSpec";

   public static final String TYPE_ = "ClusterRuleSpec";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String OPERATION;

   public final java.lang.String REMOVE_KEY;

   public final java.lang.String INFO;

   public final com.vmware.vim.constants.vim.cluster.RULE_INFO INFO_;

   public RULE_SPEC(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.OPERATION = path + ".operation";
      this.REMOVE_KEY = path + ".removeKey";
      this.INFO = path + ".info";
      // INFO names the info property itself, while INFO_ names its children from the same prefix.
      this.INFO_ = new com.vmware.vim.constants.vim.cluster.RULE_INFO(path + ".info");
   }
}
