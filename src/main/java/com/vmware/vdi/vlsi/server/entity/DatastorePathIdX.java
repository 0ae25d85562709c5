/*
 * Identifies a path on a datastore: the id string carries the virtual center's internal id and the
 * datastore moid as two hierarchy segments, in that order, and the path as the internal id, which
 * getDatastorePath returns.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;

import java.util.Arrays;
import java.util.List;

public class DatastorePathIdX extends LocalEntityIdX implements DatastorePathId {
   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;
   private String datastoreMoid;

   @Override
   protected String getEntityType() {
      return "DatastorePath";
   }

   public DatastorePathIdX(VirtualCenterIdX virtualCenterId, String datastoreMoid,
         String datastorePath) {
      // The segment order here must match the indexes read in parseEntityTypeHierarchy: 0 for the
      // virtual center, 1 for the moid.
      super(Arrays.asList(virtualCenterId.getInternalId(), datastoreMoid), datastorePath);
      this.virtualCenterId = virtualCenterId;
      this.datastoreMoid = datastoreMoid;
   }

   public DatastorePathIdX(DatastorePathId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if (typeHierarchy.size() != 2) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
      datastoreMoid = typeHierarchy.get(1);
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   public String getDatastoreMoid() {
      return datastoreMoid;
   }

   public String getDatastorePath() {
      return getInternalId();
   }
}
