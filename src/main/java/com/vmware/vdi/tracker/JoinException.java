/*
 * A TrackerException subtype whose constructors all end in the string-based super constructors, so
 * each instance holds its message, an error string and an optional permanent flag.
 */
package com.vmware.vdi.tracker;

public class JoinException
   extends TrackerException
{
   private static final long serialVersionUID = 1L;

   public JoinException(String message, TrackerManager.Errors error) {
      // An enum error is stored as its toString() value, so callers later compare it as a plain
      // string.
      this(message, error.toString());
   }

   public JoinException(String message, TrackerManager.Errors error, boolean permanent) {
      this(message, error.toString(), permanent);
   }

   public JoinException(String message, String error) {
      super(message, error);
   }

   public JoinException(String message, String error, boolean permanent) {
      super(message, error, permanent);
   }
}
