/*
 * Stand-in for the identity engine's query of the groups a principal belongs to (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.GroupDTO;
import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public class GetPrincipalGroupsCommand {
   private String identitySourceGuid;
   private String guid;
   private GroupDTO[] groups;

   public void setIdentitySourceGuid(String identitySourceGuid) {
      this.identitySourceGuid = identitySourceGuid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public void execute() throws CommandException {
      IdentityStore store = IdentityStore.get();
      boolean known = store.principal(guid) != null;
      for (com.rsa.riat.admin.data.SolutionDTO solution : store.solutions) {
         known |= guid.equals(solution.getGuid());
      }
      if (!known) {
         throw new CommandException("No principal " + guid + " in identity source " + identitySourceGuid);
      }
      groups = store.groupsOf(guid).toArray(new GroupDTO[0]);
   }

   public GroupDTO[] getGroups() {
      return groups;
   }
}
