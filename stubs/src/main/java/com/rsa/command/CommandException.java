/*
 * Stand-in for the identity engine's command failure (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.command;

public class CommandException extends Exception {
   private static final long serialVersionUID = 1L;

   public CommandException(String message) {
      super(message);
   }
}
