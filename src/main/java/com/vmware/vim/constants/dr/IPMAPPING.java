/*
 * Path strings for an IP mapping record: its name, a skip-test-networks path and a rules list. The
 * rules list has "._length" and ".length" paths and a nested subnet-rule helper rooted at the list
 * path.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrIPMapping type.
 */
public final class IPMAPPING
{
   public static final String NS_TYPE_ = "dr0:DrIPMapping";
   public static final String TYPE_ = "DrIPMapping";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String RULES;
   public final String RULES_LENGTH_;
   public final String RULES_LENGTH_PC;
   public final IPMAPPING_SUBNET_RULE RULES_;
   public final String SKIP_TEST_NETWORKS;

   /**
    * For prefix "i", RULES_.LOCAL_SUBNET is "i.rules.localSubnet";
    * IP_SUBNET_MAPPER_IPSUBNET_MAPPING passes its own "ipMapping" path here.
    */
   public IPMAPPING(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.NAME                  = varName + ".name";
      this.RULES                 = varName + ".rules";
      this.RULES_LENGTH_         = varName + ".rules._length";
      this.RULES_LENGTH_PC       = varName + ".rules.length";
      this.RULES_                = new IPMAPPING_SUBNET_RULE(varName + ".rules");
      this.SKIP_TEST_NETWORKS    = varName + ".skipTestNetworks";
   }
}
