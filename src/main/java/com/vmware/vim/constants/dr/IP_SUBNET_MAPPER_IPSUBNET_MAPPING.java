/*
 * Path strings for one IP subnet mapping: its primary and secondary objects, a warnings list and
 * an IP mapping record. The IP mapping has a plain path and an IPMAPPING helper on that same path,
 * whose own rules helper nests one level further.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrIpSubnetMapperIPSubnetMapping type.
 */
public final class IP_SUBNET_MAPPER_IPSUBNET_MAPPING
{
   public static final String NS_TYPE_ = "dr0:DrIpSubnetMapperIPSubnetMapping";
   public static final String TYPE_ = "DrIpSubnetMapperIPSubnetMapping";
   public final String DYNAMIC_TYPE;
   public final String PRIMARY_OBJECT;
   public final String SECONDARY_OBJECT;
   public final String IP_MAPPING;
   public final IPMAPPING IP_MAPPING_;
   public final String WARNINGS;
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;

   /**
    * For prefix "e", WARNINGS_LENGTH_ is "e.warnings._length" and IP_MAPPING_.SKIP_TEST_NETWORKS
    * is "e.ipMapping.skipTestNetworks".
    */
   public IP_SUBNET_MAPPER_IPSUBNET_MAPPING(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.PRIMARY_OBJECT        = varName + ".primaryObject";
      this.SECONDARY_OBJECT      = varName + ".secondaryObject";
      this.IP_MAPPING            = varName + ".ipMapping";
      this.IP_MAPPING_           = new IPMAPPING(varName + ".ipMapping");
      this.WARNINGS              = varName + ".warnings";
      this.WARNINGS_LENGTH_      = varName + ".warnings._length";
      this.WARNINGS_LENGTH_PC    = varName + ".warnings.length";
   }
}
