/*
 * Holds the dotted property paths of a ClusterDasDataSummary under a given prefix. The constructor
 * appends each property name after a dot, so prefix "s" yields "s.hostListVersion", and a null
 * prefix gives paths that begin with "null.".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_DATA_SUMMARY
{
   public static final String NS_TYPE_ = "vim25:ClusterDasDataSummary";
   public static final String TYPE_ = "ClusterDasDataSummary";
   
   public final String DYNAMIC_TYPE;
   public final String HOST_LIST_VERSION;
   public final String CLUSTER_CONFIG_VERSION;
   public final String COMPAT_LIST_VERSION;
   
   public DAS_DATA_SUMMARY(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       HOST_LIST_VERSION = prefix + ".hostListVersion";
       CLUSTER_CONFIG_VERSION = prefix + ".clusterConfigVersion";
       COMPAT_LIST_VERSION = prefix + ".compatListVersion";
   }
}
