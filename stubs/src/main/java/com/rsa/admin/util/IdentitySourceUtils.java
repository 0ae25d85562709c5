/*
 * Stand-in for the identity engine's identity source helpers (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.admin.util;

import com.rsa.admin.data.IdentitySourceDTO;
import com.rsa.command.CommandException;

import local.stubs.rsa.IdentityStore;

public final class IdentitySourceUtils {

   private IdentitySourceUtils() {
   }

   public static IdentitySourceDTO getInternalIdentitySource() throws CommandException {
      IdentitySourceDTO source = IdentityStore.get().systemIdentitySource;
      if (source == null) {
         throw new CommandException("No internal identity source");
      }
      return source;
   }

   public static IdentitySourceDTO[] getExternalIdentitySources() {
      return IdentityStore.get().externalIdentitySources.toArray(new IdentitySourceDTO[0]);
   }
}
