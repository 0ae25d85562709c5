package simple.http.load;

import simple.http.Request;
import simple.http.Response;
import simple.http.serve.Context;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's loadable service, which no registry serves:
 * created with the context, prepared once with its parameters, then given each request that the
 * engine routes to it.
 */
public abstract class Service {

   protected final Context context;

   protected Service(Context context) {
      this.context = context;
   }

   public abstract void prepare(LoaderEngine engine, Object[] params);

   public abstract void process(Request request, Response response) throws Exception;
}
