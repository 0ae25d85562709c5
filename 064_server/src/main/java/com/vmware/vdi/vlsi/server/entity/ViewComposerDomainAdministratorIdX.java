/*
 * Identifies a View Composer domain administrator as a local entity id placed under exactly one
 * virtual center. The parent's internal id is passed to the superclass as a one-element type
 * hierarchy and is also kept in vcId. parseEntityTypeHierarchy rebuilds vcId from such a
 * hierarchy.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;

import java.util.Collections;
import java.util.List;

public class ViewComposerDomainAdministratorIdX extends LocalEntityIdX implements
      ViewComposerDomainAdministratorId {
   private static final long serialVersionUID = 1L;
   private VirtualCenterIdX  vcId;

   @Override
   protected String getEntityType() {
      return "ViewComposerDomainAdministrator";
   }

   public ViewComposerDomainAdministratorIdX(VirtualCenterIdX vcId, String adConfigId) {
      // The hierarchy holds only the virtual center's internal id, which is the single element
      // parseEntityTypeHierarchy expects.
      super(Collections.singletonList(vcId.getInternalId()), adConfigId);
      this.vcId = vcId;
   }

   public ViewComposerDomainAdministratorIdX(ViewComposerDomainAdministratorId id) {
      // This constructor does not assign vcId itself.
      super(id);
   }

   public VirtualCenterIdX getVcId() {
      return this.vcId;
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      // Any size other than one, whether empty or deeper, is rejected because the only expected
      // parent is one virtual center.
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed entity id hierarchy: " + typeHierarchy);
      }
      this.vcId = new VirtualCenterIdX(typeHierarchy.get(0));
   }
}
