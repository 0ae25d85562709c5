/*
 * Builds dotted paths for a ClusterDpmHostConfigSpec. INFO_ is a DPM_HOST_CONFIG_INFO built from
 * "prefix.info", so with prefix "s", INFO_.KEY is "s.info.key", which is separate from the spec's
 * own REMOVE_KEY, "s.removeKey".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DPM_HOST_CONFIG_SPEC
{
   public static final String NS_TYPE_ = "vim25:ClusterDpmHostConfigSpec";
   public static final String TYPE_ = "ClusterDpmHostConfigSpec";
   
   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String REMOVE_KEY;
   public final String INFO;
   public final DPM_HOST_CONFIG_INFO INFO_;
   
   public DPM_HOST_CONFIG_SPEC(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       OPERATION = prefix + ".operation";
       REMOVE_KEY = prefix + ".removeKey";
       INFO = prefix + ".info";
       INFO_ = new DPM_HOST_CONFIG_INFO(prefix + ".info");
   }
}
