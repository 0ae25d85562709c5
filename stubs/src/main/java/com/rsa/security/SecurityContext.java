/*
 * Stand-in for the identity engine's security context (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.security;

import java.security.PrivilegedExceptionAction;

public final class SecurityContext {

   private SecurityContext() {
   }

   /** Runs the action with the system's rights: the stand-in checks none. */
   public static <T> T doAsSystem(PrivilegedExceptionAction<T> action) throws Exception {
      return action.run();
   }
}
