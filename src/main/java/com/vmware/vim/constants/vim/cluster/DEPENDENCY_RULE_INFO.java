/*
 * Builds flat dotted paths for each member of a ClusterDependencyRuleInfo under a prefix, with no
 * nested path objects. VM_GROUP and DEPENDS_ON_VM_GROUP are therefore single strings, such as
 * "d.vmGroup" and "d.dependsOnVmGroup" for prefix "d".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DEPENDENCY_RULE_INFO
{
   public static final String NS_TYPE_ = "vim25:ClusterDependencyRuleInfo";
   public static final String TYPE_ = "ClusterDependencyRuleInfo";
   
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String STATUS;
   public final String ENABLED;
   public final String NAME;
   public final String MANDATORY;
   public final String USER_CREATED;
   public final String IN_COMPLIANCE;
   public final String RULE_UUID;
   public final String VM_GROUP;
   public final String DEPENDS_ON_VM_GROUP;
   
   public DEPENDENCY_RULE_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       KEY = prefix + ".key";
       STATUS = prefix + ".status";
       ENABLED = prefix + ".enabled";
       NAME = prefix + ".name";
       MANDATORY = prefix + ".mandatory";
       USER_CREATED = prefix + ".userCreated";
       IN_COMPLIANCE = prefix + ".inCompliance";
       // RULE_UUID appends ".ruleUuid" and keeps the property's mixed case. String comparison in
       // Java is case-sensitive, so changing the case of the suffix changes the path.
       RULE_UUID = prefix + ".ruleUuid";
       VM_GROUP = prefix + ".vmGroup";
       DEPENDS_ON_VM_GROUP = prefix + ".dependsOnVmGroup";
   }
}
