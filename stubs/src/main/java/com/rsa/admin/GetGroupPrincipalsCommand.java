/*
 * Stand-in for the identity engine's query of a group's member principals (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.PrincipalDTO;
import com.rsa.command.CommandException;

import java.util.ArrayList;
import java.util.List;

import local.stubs.rsa.IdentityStore;

public class GetGroupPrincipalsCommand {
   private String identitySourceGuid;
   private String guid;
   private PrincipalDTO[] principals;

   public void setIdentitySourceGuid(String identitySourceGuid) {
      this.identitySourceGuid = identitySourceGuid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public void execute() throws CommandException {
      IdentityStore store = IdentityStore.get();
      if (store.group(guid) == null) {
         throw new CommandException("No group " + guid + " in identity source " + identitySourceGuid);
      }
      List<PrincipalDTO> result = new ArrayList<PrincipalDTO>();
      for (String member : store.membersOf(guid)) {
         PrincipalDTO principal = store.principal(member);
         if (principal != null) {
            result.add(principal);
         }
      }
      principals = result.toArray(new PrincipalDTO[0]);
   }

   public PrincipalDTO[] getPrincipals() {
      return principals;
   }
}
