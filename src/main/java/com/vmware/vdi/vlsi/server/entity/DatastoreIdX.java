/*
 * Identifies a datastore by its path within one virtual center, whose internal id is stored as the
 * one hierarchy segment and rebuilt as a VirtualCenterIdX on parsing.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;

import java.util.Arrays;
import java.util.List;

public class DatastoreIdX extends LocalEntityIdX implements DatastoreId {
   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;

   @Override
   protected String getEntityType() {
      return "Datastore";
   }

   public DatastoreIdX(VirtualCenterIdX virtualCenterId, String datastorePath) {
      // virtualCenterId is assigned only after super returns, so it is still null while the
      // superclass builds the id string.
      super(Arrays.asList(virtualCenterId.getInternalId()), datastorePath);
      this.virtualCenterId = virtualCenterId;
   }

   public DatastoreIdX(DatastoreId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }
}
