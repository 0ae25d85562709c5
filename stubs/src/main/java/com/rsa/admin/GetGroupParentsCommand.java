/*
 * Stand-in for the identity engine's query of the groups a group belongs to (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.GroupDTO;
import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public class GetGroupParentsCommand {
   private String identitySourceGuid;
   private String guid;
   private GroupDTO[] parentGroups;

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
      parentGroups = store.groupsOf(guid).toArray(new GroupDTO[0]);
   }

   public GroupDTO[] getParentGroups() {
      return parentGroups;
   }
}
