/*
 * Holds property-path strings for a cluster rule's info object, each the constructor's prefix
 * joined to a property name by a dot; RULE_SPEC builds one of these under its own info path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class RULE_INFO {

   public static final String NS_TYPE_ = "vim25:ClusterRuleInfo";

   public static final String TYPE_ = "ClusterRuleInfo";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String KEY;

   public final java.lang.String STATUS;

   public final java.lang.String ENABLED;

   public final java.lang.String NAME;

   public final java.lang.String MANDATORY;

   public final java.lang.String USER_CREATED;

   public final java.lang.String IN_COMPLIANCE;

   public final java.lang.String RULE_UUID;

   /**
    * For path "spec.info", RULE_UUID becomes "spec.info.ruleUuid", which is what RULE_SPEC
    * produces for its INFO_ when given "spec".
    */
   public RULE_INFO(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.STATUS = path + ".status";
      this.ENABLED = path + ".enabled";
      this.NAME = path + ".name";
      this.MANDATORY = path + ".mandatory";
      this.USER_CREATED = path + ".userCreated";
      this.IN_COMPLIANCE = path + ".inCompliance";
      this.RULE_UUID = path + ".ruleUuid";
   }
}
