/*
 * Defines the identifier of an entity of type "ViewComposerDomainAdministrator" whose hierarchy
 * has exactly one level, a virtual center id or server name, above its local id. The vcId field is
 * set by the constructor that takes a VirtualCenterIdX, or by parseEntityTypeHierarchy. getVcId
 * returns whatever one of those stored.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;

import java.util.Collections;
import java.util.List;

public class ViewComposerDomainAdministratorIdX extends LocalEntityIdX implements
      ViewComposerDomainAdministratorId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "ViewComposerDomainAdministrator";
   }

   private VirtualCenterIdX vcId;

   public ViewComposerDomainAdministratorIdX(VirtualCenterIdX vcId, String adConfigId) {
      // The virtual center's internal id becomes the single hierarchy level, and the
      // VirtualCenterIdX itself is kept for getVcId.
      super(Collections.singletonList(vcId.getInternalId()), adConfigId);
      this.vcId = vcId;
   }

   public ViewComposerDomainAdministratorIdX(String serverName, String adConfigId) {
      super(Collections.singletonList(serverName), adConfigId);
   }

   public ViewComposerDomainAdministratorIdX(ViewComposerDomainAdministratorId id) {
      super(id);
   }

   public VirtualCenterIdX getVcId() {
      return vcId;
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      //0th hierarchy level is the virtual center id
      if (typeHierarchy.size() != 1) {
         // Only a one-element hierarchy is accepted. For example, ["vc-1"] sets vcId to a
         // VirtualCenterIdX built from "vc-1", while an empty list or ["a", "b"] throws
         // IllegalArgumentException.
         throw new IllegalArgumentException("Malformed entity id hierarchy: "
                  + typeHierarchy);
      }
      vcId = new VirtualCenterIdX(typeHierarchy.get(0));
   }
}
