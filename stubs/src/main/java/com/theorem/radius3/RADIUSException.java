package com.theorem.radius3;

/** Stand-in for the RADIUS client library's failure (no registry serves the library). */
public class RADIUSException extends Exception {
   private static final long serialVersionUID = 1L;

   public RADIUSException(String message) {
      super(message);
   }
}
