/*
 * Stand-in for the identity engine's password policy lookup (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.authn;

import com.rsa.authn.data.PasswordPolicyDTO;
import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public class LookupPasswordPolicyBySecurityDomainCommand {
   private String securityDomainGuid;
   private PasswordPolicyDTO passwordPolicy;

   public void setSecurityDomainGuid(String securityDomainGuid) {
      this.securityDomainGuid = securityDomainGuid;
   }

   public void execute() throws CommandException {
      passwordPolicy = IdentityStore.get().passwordPolicy;
      if (passwordPolicy == null) {
         throw new CommandException("No password policy in security domain " + securityDomainGuid);
      }
   }

   public PasswordPolicyDTO getPasswordPolicy() {
      return passwordPolicy;
   }
}
