/*
 * Builds the dotted paths of a ClusterDpmHostConfigInfo's key, enabled flag, behavior and dynamic
 * type from a prefix, so prefix "h" gives BEHAVIOR "h.behavior".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DPM_HOST_CONFIG_INFO
{
   public static final String NS_TYPE_ = "vim25:ClusterDpmHostConfigInfo";
   public static final String TYPE_ = "ClusterDpmHostConfigInfo";
   
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String ENABLED;
   public final String BEHAVIOR;
   
   public DPM_HOST_CONFIG_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       KEY = prefix + ".key";
       ENABLED = prefix + ".enabled";
       BEHAVIOR = prefix + ".behavior";
   }
}
