/*
 * Stand-in for the identity engine's principal administration service (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.ims.admin;

import com.rsa.common.GUID;

import local.stubs.rsa.IdentityStore;

public class PrincipalAdministration {

   /** The stored form of the principal, read without an access check. */
   public Principal trustedLookup(GUID guid) {
      Principal principal = IdentityStore.get().extendedPrincipals.get(guid.toString());
      if (principal == null) {
         throw new IllegalArgumentException("No principal " + guid);
      }
      return principal;
   }
}
