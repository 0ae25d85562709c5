/*
 * Entity id for a host or cluster that sits under a virtual center. The virtual center's internal
 * id is the single entry of the type hierarchy, and the host or cluster path is the internal id,
 * so getHostOrClusterPath simply returns getInternalId.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;

import java.util.Arrays;
import java.util.List;

public class HostOrClusterIdX extends LocalEntityIdX implements HostOrClusterId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "HostOrCluster";
   }

   /**
    * Set directly by the path constructor; the constructor taking a HostOrClusterId does not set
    * it, so here it is filled only when parseEntityTypeHierarchy runs.
    */
   private VirtualCenterIdX virtualCenterId;

   public HostOrClusterIdX(VirtualCenterIdX virtualCenterId, String hostOrClusterPath) {
      super(Arrays.asList(virtualCenterId.getInternalId()), hostOrClusterPath);
      this.virtualCenterId = virtualCenterId;
   }

   public HostOrClusterIdX(HostOrClusterId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      // Only a one-element hierarchy is accepted, holding the virtual center id; an empty list or
      // one with two entries throws.
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      this.virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   public String getHostOrClusterPath() {
      return getInternalId();
   }
}
