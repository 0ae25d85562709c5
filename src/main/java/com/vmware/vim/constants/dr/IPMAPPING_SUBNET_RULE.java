/*
 * Path strings for a subnet rule: remote and local subnet, remote IP settings and a DNS suffix
 * list. Remote IP settings get both a plain path and an IPSETTINGS helper from another package,
 * built on the same path so its fields extend it. The suffix list has only length paths and no
 * element helper.
 */
package com.vmware.vim.constants.dr;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

/**
 * Property path constants for the DrIPMappingSubnetRule type.
 */
public final class IPMAPPING_SUBNET_RULE
{
   public static final String NS_TYPE_ = "dr0:DrIPMappingSubnetRule";
   public static final String TYPE_ = "DrIPMappingSubnetRule";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String REMOTE_SUBNET;
   public final String LOCAL_SUBNET;
   public final String REMOTE_IPSETTINGS;
   public final IPSETTINGS REMOTE_IPSETTINGS_;
   public final String DNS_SUFFIXES;
   public final String DNS_SUFFIXES_LENGTH_;
   public final String DNS_SUFFIXES_LENGTH_PC;

   /**
    * Chained from IPMAPPING with prefix "i.rules", REMOTE_SUBNET becomes "i.rules.remoteSubnet"
    * and DNS_SUFFIXES_LENGTH_ becomes "i.rules.dnsSuffixes._length".
    */
   public IPMAPPING_SUBNET_RULE(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.NAME                  = varName + ".Name";
      this.REMOTE_SUBNET         = varName + ".remoteSubnet";
      this.LOCAL_SUBNET          = varName + ".localSubnet";
      this.REMOTE_IPSETTINGS     = varName + ".remoteIPSettings";
      this.REMOTE_IPSETTINGS_    = new IPSETTINGS(varName + ".remoteIPSettings");
      this.DNS_SUFFIXES          = varName + ".dnsSuffixes";
      this.DNS_SUFFIXES_LENGTH_  = varName + ".dnsSuffixes._length";
      this.DNS_SUFFIXES_LENGTH_PC = varName + ".dnsSuffixes.length";
   }
}
