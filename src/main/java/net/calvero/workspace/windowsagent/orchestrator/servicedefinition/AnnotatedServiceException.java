package net.calvero.workspace.windowsagent.orchestrator.servicedefinition;

/** An annotated service or one of its operations failed. */
public class AnnotatedServiceException extends Exception {
   private static final long serialVersionUID = 1L;

   public AnnotatedServiceException(String message) {
      super(message);
   }

   public AnnotatedServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
