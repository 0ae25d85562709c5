/*
 * Identifies an AD container by a relative name under one of two parents. The parent is either a
 * domain administrator, stored as a two-element hierarchy of virtual center id then administrator
 * id, or a domain SID, stored as one element. parseEntityTypeHierarchy maps a hierarchy back to
 * whichever field matches its length. An id built by either constructor or the parser therefore
 * fills one parent field, and the other getter returns null.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.ADContainerId;

import java.util.Arrays;
import java.util.List;

public class ADContainerIdX extends LocalEntityIdX implements
      ADContainerId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "ADContainer";
   }

   private ViewComposerDomainAdministratorIdX domainAdministrator;
   private String domainSID;

   public ADContainerIdX(
         ViewComposerDomainAdministratorIdX domainAdministrator, String rdn) {
      // Order matters: parseEntityTypeHierarchy reads index 0 as the virtual center id and index 1
      // as the administrator id.
      super(Arrays.asList(domainAdministrator.getVcId().getInternalId(),
                          domainAdministrator.getInternalId()), rdn);
      this.domainAdministrator = domainAdministrator;
   }

   public ADContainerIdX(String domainSID, String rdn) {
      super(Arrays.asList(domainSID), rdn);
      this.domainSID = domainSID;
   }

   public ADContainerIdX(ADContainerId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      // Size 1 means a SID-based id and size 2 an administrator-based one; any other length,
      // including an empty list, is rejected.
      switch (typeHierarchy.size()) {
         case 1 :
            this.domainSID = typeHierarchy.get(0);
            break;
         case 2 :
            this.domainAdministrator =
                  new ViewComposerDomainAdministratorIdX(new VirtualCenterIdX(
                                                               typeHierarchy.get(0)),
                                                         typeHierarchy.get(1));
            break;
         default :
            throw new IllegalArgumentException("Invalid type hierarchy.");
      }
   }

   public String getDomainSID() {
      return domainSID;
   }

   public ViewComposerDomainAdministratorIdX getDomainAdministrator() {
      return domainAdministrator;
   }

}
