/*
 * Stand-in for the identity engine's group search (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.GroupDTO;
import com.rsa.command.CommandException;

import java.util.ArrayList;
import java.util.List;

import local.stubs.rsa.IdentityStore;

public class SearchGroupsCommand {
   private String identitySourceGuid;
   private String securityDomainGuid;
   private boolean searchSubDomains;
   private int limit = Integer.MAX_VALUE;
   private GroupDTO[] groups;

   public void setIdentitySourceGuid(String identitySourceGuid) {
      this.identitySourceGuid = identitySourceGuid;
   }

   public void setSecurityDomainGuid(String securityDomainGuid) {
      this.securityDomainGuid = securityDomainGuid;
   }

   public void setSearchSubDomains(boolean searchSubDomains) {
      this.searchSubDomains = searchSubDomains;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public void execute() throws CommandException {
      List<GroupDTO> result = new ArrayList<GroupDTO>();
      for (GroupDTO group : IdentityStore.get().groups) {
         if (result.size() < limit && (identitySourceGuid == null
               || identitySourceGuid.equals(group.getIdentitySourceGuid()))) {
            result.add(group);
         }
      }
      groups = result.toArray(new GroupDTO[0]);
   }

   public GroupDTO[] getGroups() {
      return groups;
   }
}
