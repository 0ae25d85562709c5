/*
 * Stand-in for the identity engine's STS policy search (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.authn;

import com.rsa.authn.data.STSPolicyDTO;
import com.rsa.command.CommandException;
import com.rsa.common.search.Filter;

import java.util.ArrayList;
import java.util.List;

import local.stubs.rsa.IdentityStore;

public class SearchSTSPoliciesCommand {
   private String realmGuid;
   private Filter filter = Filter.empty();
   private STSPolicyDTO[] policies;

   public void setRealmGuid(String realmGuid) {
      this.realmGuid = realmGuid;
   }

   public void setFilter(Filter filter) {
      this.filter = filter;
   }

   /** The policies of the realm; filters see the attribute REALM. */
   public void execute() throws CommandException {
      List<STSPolicyDTO> result = new ArrayList<STSPolicyDTO>();
      for (final STSPolicyDTO policy : IdentityStore.get().stsPolicies) {
         if ((realmGuid == null || realmGuid.equals(policy.getRealmGuid()))
               && filter.matches(name -> "REALM".equals(name) ? policy.getRealmGuid() : null)) {
            result.add(policy);
         }
      }
      policies = result.toArray(new STSPolicyDTO[0]);
   }

   public STSPolicyDTO[] getPolicies() {
      return policies;
   }
}
