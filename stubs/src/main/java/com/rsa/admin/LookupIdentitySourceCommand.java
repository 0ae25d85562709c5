/*
 * Stand-in for the identity engine's identity source lookup (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin;

import com.rsa.admin.data.IdentitySourceDTO;
import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public class LookupIdentitySourceCommand {
   private String guid;
   private IdentitySourceDTO identitySource;

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public void execute() throws CommandException {
      identitySource = IdentityStore.get().identitySource(guid);
      if (identitySource == null) {
         throw new CommandException("No identity source " + guid);
      }
   }

   public IdentitySourceDTO getIdentitySource() {
      return identitySource;
   }
}
