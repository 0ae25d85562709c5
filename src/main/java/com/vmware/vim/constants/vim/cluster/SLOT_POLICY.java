/*
 * Holds the dynamic-type property path for a cluster slot policy, the only per-instance path this
 * type builds from its prefix.
 */
package com.vmware.vim.constants.vim.cluster;

public final class SLOT_POLICY {

   public static final String NS_TYPE_ = "vim25:ClusterSlotPolicy";

   public static final String TYPE_ = "ClusterSlotPolicy";

   public final java.lang.String DYNAMIC_TYPE;

   public SLOT_POLICY(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
   }
}
