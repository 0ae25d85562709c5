/*
 * Builds dotted paths for a ClusterDasVmcpPrecheckResult, whose two host lists are arrays, so each
 * list gets its own path plus two length paths.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_VMCP_PRECHECK_RESULT
{
   public static final String NS_TYPE_ = "vim25:ClusterDasVmcpPrecheckResult";
   public static final String TYPE_ = "ClusterDasVmcpPrecheckResult";
   
   public final String DYNAMIC_TYPE;
   public final String HOSTS_WITH_INCOMPATIBLE_VERSION;
   /**
    * The _LENGTH_ field appends "._length" and the _LENGTH_PC field appends ".length". With prefix
    * "v" they are "v.hostsWithIncompatibleVersion._length" and
    * "v.hostsWithIncompatibleVersion.length". Neither list gets an element path object, so this
    * class gives no paths to the members of an entry.
    */
   public final String HOSTS_WITH_INCOMPATIBLE_VERSION_LENGTH_;
   public final String HOSTS_WITH_INCOMPATIBLE_VERSION_LENGTH_PC;
   public final String HOSTS_WITH_APD_TIMEOUT_DISABLED;
   public final String HOSTS_WITH_APD_TIMEOUT_DISABLED_LENGTH_;
   public final String HOSTS_WITH_APD_TIMEOUT_DISABLED_LENGTH_PC;
   
   public DAS_VMCP_PRECHECK_RESULT(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       HOSTS_WITH_INCOMPATIBLE_VERSION = prefix + ".hostsWithIncompatibleVersion";
       HOSTS_WITH_INCOMPATIBLE_VERSION_LENGTH_ = prefix + ".hostsWithIncompatibleVersion._length";
       HOSTS_WITH_INCOMPATIBLE_VERSION_LENGTH_PC = prefix + ".hostsWithIncompatibleVersion.length";
       HOSTS_WITH_APD_TIMEOUT_DISABLED = prefix + ".hostsWithApdTimeoutDisabled";
       HOSTS_WITH_APD_TIMEOUT_DISABLED_LENGTH_ = prefix + ".hostsWithApdTimeoutDisabled._length";
       HOSTS_WITH_APD_TIMEOUT_DISABLED_LENGTH_PC = prefix + ".hostsWithApdTimeoutDisabled.length";
   }
}
