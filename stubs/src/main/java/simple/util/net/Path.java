package simple.util.net;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's request path, which no registry serves: the
 * path part of a request target, %-decoded, with "." and ".." segments resolved (".." never
 * climbs above the root).
 */
public class Path {

   private final String path;

   public Path(String target) {
      String raw = target == null ? "" : target;
      int q = raw.indexOf('?');
      if (q >= 0) {
         raw = raw.substring(0, q);
      }
      String decoded;
      try {
         decoded = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
         decoded = raw;
      }
      Deque<String> segments = new ArrayDeque<>();
      for (String s : decoded.split("/")) {
         if (s.isEmpty() || ".".equals(s)) {
            continue;
         }
         if ("..".equals(s)) {
            segments.pollLast();
         } else {
            segments.addLast(s);
         }
      }
      StringBuilder b = new StringBuilder();
      for (String s : segments) {
         b.append('/').append(s);
      }
      if (b.length() == 0 || (decoded.endsWith("/") && !segments.isEmpty())) {
         b.append('/');
      }
      this.path = b.toString();
   }

   public String getPath() {
      return path;
   }

   /** The extension of the last segment (after its last '.'), or null when it has none. */
   public String getExtension() {
      String name = path.substring(path.lastIndexOf('/') + 1);
      int dot = name.lastIndexOf('.');
      return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
   }

   /** The path after the given leading part, or the whole path when it does not start with it. */
   public String getRelative(String prefix) {
      if (prefix != null && path.startsWith(prefix)) {
         return path.substring(prefix.length());
      }
      return path;
   }

   @Override
   public String toString() {
      return path;
   }
}
