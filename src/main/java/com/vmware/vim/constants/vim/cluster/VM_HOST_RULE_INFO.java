/*
 * Holds property-path strings for the info object of a rule between VMs and hosts. Its first nine
 * paths use the same property names as RULE_INFO, and three more name the VM group and host group
 * properties.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_HOST_RULE_INFO {

   public static final String NS_TYPE_ = "vim25:ClusterVmHostRuleInfo";

   public static final String TYPE_ = "ClusterVmHostRuleInfo";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String KEY;

   public final java.lang.String STATUS;

   public final java.lang.String ENABLED;

   public final java.lang.String NAME;

   public final java.lang.String MANDATORY;

   public final java.lang.String USER_CREATED;

   public final java.lang.String IN_COMPLIANCE;

   public final java.lang.String RULE_UUID;

   public final java.lang.String VM_GROUP_NAME;

   public final java.lang.String AFFINE_HOST_GROUP_NAME;

   public final java.lang.String ANTI_AFFINE_HOST_GROUP_NAME;

   /**
    * Given path "rule", VM_GROUP_NAME is "rule.vmGroupName" and ANTI_AFFINE_HOST_GROUP_NAME is
    * "rule.antiAffineHostGroupName". The class does not extend RULE_INFO, so the shared paths are
    * built again here.
    */
   public VM_HOST_RULE_INFO(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.STATUS = path + ".status";
      this.ENABLED = path + ".enabled";
      this.NAME = path + ".name";
      this.MANDATORY = path + ".mandatory";
      this.USER_CREATED = path + ".userCreated";
      this.IN_COMPLIANCE = path + ".inCompliance";
      this.RULE_UUID = path + ".ruleUuid";
      this.VM_GROUP_NAME = path + ".vmGroupName";
      this.AFFINE_HOST_GROUP_NAME = path + ".affineHostGroupName";
      this.ANTI_AFFINE_HOST_GROUP_NAME = path + ".antiAffineHostGroupName";
   }
}
