package ch.dunes.util;

/** Stand-in for the orchestrator host's exception for a user lacking a right. */
public class NotAuthorizedException extends Exception {
   private static final long serialVersionUID = 1L;

   public NotAuthorizedException() {
      super("Not authorized");
   }
}
