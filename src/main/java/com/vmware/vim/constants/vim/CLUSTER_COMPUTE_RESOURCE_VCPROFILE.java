/*
 * Builds property paths for the ClusterComputeResourceVCProfile type below a caller-supplied
 * prefix, with each path computed once in the constructor. Nested cluster-spec paths come from a
 * CONFIG_SPEC_EX object rooted at the clusterSpec path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.cluster.CONFIG_SPEC_EX;

public final class CLUSTER_COMPUTE_RESOURCE_VCPROFILE {
   public static final String NS_TYPE_ = "vim25:ClusterComputeResourceVCProfile";

   public static final String TYPE_ = "ClusterComputeResourceVCProfile";

   public final String DYNAMIC_TYPE;

   public final String CLUSTER_SPEC;

   public final CONFIG_SPEC_EX CLUSTER_SPEC_;

   public final String EVC_MODE_KEY;

   public final String EVC_GRAPHICS_MODE_KEY;

   /**
    * With prefix "p", CLUSTER_SPEC is "p.clusterSpec", and CLUSTER_SPEC_ receives that same string
    * as its prefix. The remaining fields are plain single-level paths such as "p.evcModeKey".
    */
   public CLUSTER_COMPUTE_RESOURCE_VCPROFILE(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.CLUSTER_SPEC = thisPrefix + ".clusterSpec";
      this.CLUSTER_SPEC_ = new CONFIG_SPEC_EX(thisPrefix + ".clusterSpec");
      this.EVC_MODE_KEY = thisPrefix + ".evcModeKey";
      this.EVC_GRAPHICS_MODE_KEY = thisPrefix + ".evcGraphicsModeKey";
   }
}
