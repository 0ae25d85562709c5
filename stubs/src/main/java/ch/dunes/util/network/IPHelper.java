package ch.dunes.util.network;

/** Stand-in for the orchestrator host's network helpers (called members only). */
public final class IPHelper {
   private IPHelper() {
   }

   /** Puts an IPv6 literal in brackets so that it can stand as the host of a URL. */
   public static String escapeHost(String host) {
      if (host != null && host.indexOf(':') >= 0 && !host.startsWith("[")) {
         return "[" + host + "]";
      }
      return host;
   }
}
