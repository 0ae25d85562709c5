/*
 * Identifies a virtual disk by its datastore path, placed under a VirtualCenter, a datacenter and
 * a datastore moid that together form a three-entry parent id list.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualDiskId;

import java.util.Arrays;
import java.util.List;

public class VirtualDiskIdX extends LocalEntityIdX implements VirtualDiskId {
   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;
   private String datacenter;
   private String datastoreMoid;

   @Override
   protected String getEntityType() {
      return "VirtualDisk";
   }

   /**
    * Passes the VirtualCenter's internal id, the datacenter and the datastore moid, in that order,
    * as the parent list, with datastorePath as the internal id. parseEntityTypeHierarchy reads the
    * list back in the same order.
    */
   public VirtualDiskIdX(VirtualCenterIdX vcId, String datacenter, String datastoreMoid, String datastorePath) {
      super(Arrays.asList(vcId.getInternalId(), datacenter, datastoreMoid), datastorePath);
      this.virtualCenterId = vcId;
      this.datastoreMoid = datastoreMoid;
      this.datacenter = datacenter;
   }

   public VirtualDiskIdX(VirtualDiskId entityId) {
      super(entityId);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> ids) {
      // Any list that does not hold exactly three entries is rejected before any field is
      // assigned.
      if (ids.size() != 3) {
         throw new IllegalArgumentException("Malformed id: " + ids);
      }
      virtualCenterId = new VirtualCenterIdX(ids.get(0));
      datacenter = ids.get(1);
      datastoreMoid = ids.get(2);
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   public String getDatacenter() {
      return datacenter;
   }

   public String getDatastoreMoid() {
      return datastoreMoid;
   }

   public String getDatastorePath() {
      return getInternalId();
   }
}
