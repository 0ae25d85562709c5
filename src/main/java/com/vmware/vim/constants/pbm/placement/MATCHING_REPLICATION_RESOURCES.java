package com.vmware.vim.constants.pbm.placement;

import com.vmware.vim.constants.vim.vm.replication.REPLICATION_GROUP_ID;

/**
 * Property path constants for the
 * <code>PbmPlacementMatchingReplicationResources</code> data object type.
 */
public final class MATCHING_REPLICATION_RESOURCES {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementMatchingReplicationResources";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementMatchingReplicationResources";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   /**
    * Array property whose element wrapper is the imported REPLICATION_GROUP_ID type, built from
    * the array path with no index.
    */
   public final String REPLICATION_GROUP;

   /** For convenience, the array length */
   public final String REPLICATION_GROUP_LENGTH_;

   /** For convenience, the array length */
   public final String REPLICATION_GROUP_LENGTH_PC;

   /**
    * The array wrapper constant class for {@link #REPLICATION_GROUP}
    */
   public final REPLICATION_GROUP_ID REPLICATION_GROUP_;

   /**
    * Parent "m" gives "m.replicationGroup", "m.replicationGroup._length" and
    * "m.replicationGroup.length"; the last two differ only by the underscore.
    */
   public MATCHING_REPLICATION_RESOURCES (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      REPLICATION_GROUP = base + ".replicationGroup";
      REPLICATION_GROUP_LENGTH_ = base + ".replicationGroup._length";
      REPLICATION_GROUP_LENGTH_PC = base + ".replicationGroup.length";
      REPLICATION_GROUP_ = new REPLICATION_GROUP_ID(base + ".replicationGroup");
   }
}
