/*
 * Stand-in for the identity engine's principal search (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.PrincipalDTO;
import com.rsa.command.CommandException;
import com.rsa.common.search.Filter;

import java.util.ArrayList;
import java.util.List;

import local.stubs.rsa.IdentityStore;

public class SearchPrincipalsCommand {
   private String identitySourceGuid;
   private boolean searchSubDomains;
   private int limit = Integer.MAX_VALUE;
   private Filter filter = Filter.empty();
   private PrincipalDTO[] principals;

   public void setIdentitySourceGuid(String identitySourceGuid) {
      this.identitySourceGuid = identitySourceGuid;
   }

   public void setSearchSubDomains(boolean searchSubDomains) {
      this.searchSubDomains = searchSubDomains;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public void setFilter(Filter filter) {
      this.filter = filter;
   }

   /** Filters see the attribute LOGINUID (the user id). */
   public void execute() throws CommandException {
      List<PrincipalDTO> result = new ArrayList<PrincipalDTO>();
      for (final PrincipalDTO principal : IdentityStore.get().principals) {
         if (result.size() < limit
               && (identitySourceGuid == null || identitySourceGuid.equals(principal.getIdentitySourceGuid()))
               && filter.matches(name -> "LOGINUID".equals(name) ? principal.getUserID() : null)) {
            result.add(principal);
         }
      }
      principals = result.toArray(new PrincipalDTO[0]);
   }

   public PrincipalDTO[] getPrincipals() {
      return principals;
   }
}
