/*
 * Stand-in for the identity engine's component registry (no registry serves the engine).
 */
package com.rsa.ims.components;

public final class ComponentUtils {

   private static Object provider;

   private ComponentUtils() {
   }

   /** The registered component manager, or null before one registered itself. */
   public static synchronized Object getProvider() {
      return provider;
   }

   public static synchronized void register(Object manager) {
      provider = manager;
   }
}
