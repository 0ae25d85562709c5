/*
 * Checked exception that carries only a message string.
 */
package com.vmware.vdi.broker;

public class ScriptedEventFailureException
   extends Exception {
   private static final long serialVersionUID = 1L;

   public ScriptedEventFailureException(String message) {
      super(message);
   }
}
