/*
 * Maps the members of a ClusterDasDataDetails value to dotted property paths under a prefix
 * supplied by the caller. Each data property gets two fields built from the same path: a plain
 * path string, and an underscore-suffixed nested path object. Callers can use the first to name
 * the property and the second to reach its members.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_DATA_DETAILS
{
   public static final String NS_TYPE_ = "vim25:ClusterDasDataDetails";
   public static final String TYPE_ = "ClusterDasDataDetails";
   
   public final String DYNAMIC_TYPE;
   public final String HOST_LIST_VERSION;
   public final String CLUSTER_CONFIG_VERSION;
   public final String COMPAT_LIST_VERSION;
   public final String HOST_LIST;
   public final VERSIONED_STRING_DATA HOST_LIST_;
   public final String CLUSTER_CONFIG;
   public final VERSIONED_BINARY_DATA CLUSTER_CONFIG_;
   public final String COMPAT_LIST;
   public final VERSIONED_BINARY_DATA COMPAT_LIST_;
   
   public DAS_DATA_DETAILS(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       HOST_LIST_VERSION = prefix + ".hostListVersion";
       CLUSTER_CONFIG_VERSION = prefix + ".clusterConfigVersion";
       COMPAT_LIST_VERSION = prefix + ".compatListVersion";
       HOST_LIST = prefix + ".hostList";
       // With prefix "d", HOST_LIST is "d.hostList", and the nested object receives "d.hostList"
       // as its own prefix.
       HOST_LIST_ = new VERSIONED_STRING_DATA(prefix + ".hostList");
       CLUSTER_CONFIG = prefix + ".clusterConfig";
       CLUSTER_CONFIG_ = new VERSIONED_BINARY_DATA(prefix + ".clusterConfig");
       COMPAT_LIST = prefix + ".compatList";
       COMPAT_LIST_ = new VERSIONED_BINARY_DATA(prefix + ".compatList");
   }
}
