/*
 * Stand-in for the identity engine's query of a group's member groups (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.GroupDTO;
import com.rsa.command.CommandException;

import java.util.ArrayList;
import java.util.List;

import local.stubs.rsa.IdentityStore;

public class GetGroupGroupsCommand {
   private String identitySourceGuid;
   private String guid;
   private GroupDTO[] subGroups;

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
      List<GroupDTO> result = new ArrayList<GroupDTO>();
      for (String member : store.membersOf(guid)) {
         GroupDTO group = store.group(member);
         if (group != null) {
            result.add(group);
         }
      }
      subGroups = result.toArray(new GroupDTO[0]);
   }

   public GroupDTO[] getSubGroups() {
      return subGroups;
   }
}
