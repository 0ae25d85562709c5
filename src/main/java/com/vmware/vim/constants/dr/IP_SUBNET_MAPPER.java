/*
 * Static top-level paths for one list of IP subnet mappings, with its "._length" and ".length"
 * forms and a helper built once at class initialisation.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrIpSubnetMapper type.
 */
public final class IP_SUBNET_MAPPER
{
   public static final String NS_TYPE_ = "dr0:DrIpSubnetMapper";
   public static final String TYPE_ = "DrIpSubnetMapper";
   public static final String IP_SUBNET_MAPPINGS = "ipSubnetMappings";
   public static final String IP_SUBNET_MAPPINGS_LENGTH_ = "ipSubnetMappings._length";
   public static final String IP_SUBNET_MAPPINGS_LENGTH_PC = "ipSubnetMappings.length";
   /**
    * Chains three levels, so IP_SUBNET_MAPPINGS_.IP_MAPPING_.RULES_.LOCAL_SUBNET is
    * "ipSubnetMappings.ipMapping.rules.localSubnet".
    */
   public static final IP_SUBNET_MAPPER_IPSUBNET_MAPPING IP_SUBNET_MAPPINGS_ = new IP_SUBNET_MAPPER_IPSUBNET_MAPPING("ipSubnetMappings");
}
