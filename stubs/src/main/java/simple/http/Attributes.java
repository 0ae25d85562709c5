package simple.http;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's request attributes, which no registry
 * serves: named values the server keeps for a request (peer port, arrival time, TLS session).
 */
public class Attributes {

   private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

   public Object get(Object name) {
      return values.get(name);
   }

   public void put(Object name, Object value) {
      if (value == null) {
         values.remove(name);
      } else {
         values.put(name, value);
      }
   }
}
