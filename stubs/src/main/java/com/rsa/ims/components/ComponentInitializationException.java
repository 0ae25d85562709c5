/*
 * Stand-in for the identity engine's component start-up failure (no registry serves the engine).
 */
package com.rsa.ims.components;

public class ComponentInitializationException extends Exception {
   private static final long serialVersionUID = 1L;

   public ComponentInitializationException(String message) {
      super(message);
   }
}
