package com.vmware.vcde.util.process;

/**
 * A script that could not be run, or did not end in time.
 */
public class ScriptException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ScriptException(String message) {
      super(message);
   }

   public ScriptException(Throwable cause) {
      super(cause);
   }
}
