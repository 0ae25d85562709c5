package simple.http.serve;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's context, which no registry serves: what a
 * service is created with. Services here take their settings from their parameters, so it holds
 * nothing more than the host's name for log lines.
 */
public class Context {

   private final String name;

   public Context(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
