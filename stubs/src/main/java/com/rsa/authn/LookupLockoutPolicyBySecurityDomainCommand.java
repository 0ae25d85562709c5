/*
 * Stand-in for the identity engine's lockout policy lookup (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.authn;

import com.rsa.authn.data.LockoutPolicyDTO;
import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public class LookupLockoutPolicyBySecurityDomainCommand {
   private String securityDomainGuid;
   private LockoutPolicyDTO lockoutPolicy;

   public void setSecurityDomainGuid(String securityDomainGuid) {
      this.securityDomainGuid = securityDomainGuid;
   }

   public void execute() throws CommandException {
      lockoutPolicy = IdentityStore.get().lockoutPolicy;
      if (lockoutPolicy == null) {
         throw new CommandException("No lockout policy in security domain " + securityDomainGuid);
      }
   }

   public LockoutPolicyDTO getLockoutPolicy() {
      return lockoutPolicy;
   }
}
