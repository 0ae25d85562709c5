package simple.http.load;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's loading failure, which no registry serves:
 * a service refused its parameters while it was prepared.
 */
public class LoadingException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public LoadingException(String message) {
      super(message);
   }
}
