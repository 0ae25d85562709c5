/*
 * Turns a caller-supplied prefix into fixed dotted paths for each ClusterComputeResourceVcsSlots
 * property. The constructor sets them all, and the datastore property gets two extra length paths
 * in addition to its plain path.
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_VCS_SLOTS {
   public static final String NS_TYPE_ = "vim25:ClusterComputeResourceVcsSlots";

   public static final String TYPE_ = "ClusterComputeResourceVcsSlots";

   public final String DYNAMIC_TYPE;

   public final String SYSTEM_ID;

   public final String HOST;

   public final String DATASTORE;

   public final String DATASTORE_LENGTH_;

   public final String DATASTORE_LENGTH_PC;

   public final String TOTAL_SLOTS;

   public CLUSTER_COMPUTE_RESOURCE_VCS_SLOTS(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.SYSTEM_ID = thisPrefix + ".systemId";
      this.HOST = thisPrefix + ".host";
      this.DATASTORE = thisPrefix + ".datastore";
      // Two length spellings are kept side by side. With prefix "s", DATASTORE_LENGTH_ is
      // "s.datastore._length" and DATASTORE_LENGTH_PC is "s.datastore.length".
      this.DATASTORE_LENGTH_ = thisPrefix + ".datastore._length";
      this.DATASTORE_LENGTH_PC = thisPrefix + ".datastore.length";
      this.TOTAL_SLOTS = thisPrefix + ".totalSlots";
   }
}
