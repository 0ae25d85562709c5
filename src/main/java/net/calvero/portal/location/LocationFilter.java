package net.calvero.portal.location;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * One location test of LocationHandler, built from a filter's configured text: a comma-separated
 * list of alternatives that a request value is matched against.
 * <ul>
 * <li>{@link #TEXT}: names, paths or header values, with the wildcards * and ?, case-insensitive;
 * "Header-Name:alternatives" first names the header whose value is tested;</li>
 * <li>{@link #ADDRESS}: IP addresses or networks ("10.1.0.0/16"), or wildcard texts;</li>
 * <li>{@link #PORT}: ports or port ranges ("8000-8099");</li>
 * <li>{@link #HEADER_COPY}: the text is only the name of a header whose value is copied.</li>
 * </ul>
 */
public class LocationFilter implements Serializable {
   private static final long serialVersionUID = 1L;

   public static final int TEXT = 1;
   public static final int ADDRESS = 2;
   public static final int PORT = 3;
   public static final int HEADER_COPY = 4;

   /** The value matched one alternative. */
   public static final int MATCH = 1;
   /** The value matched none. */
   public static final int NO_MATCH = 0;

   /** The header the filter tests or copies; null where it tests no header. */
   public String headerName;

   private final int kind;
   private final List<String> alternatives = new ArrayList<>();

   private LocationFilter(int kind) {
      this.kind = kind;
   }

   /** The filter of the kind for the configured text (null text: a filter that matches nothing). */
   public static LocationFilter create(int kind, String spec) {
      LocationFilter f = new LocationFilter(kind);
      if (spec == null) {
         return f;
      }
      String list = spec.trim();
      if (kind == HEADER_COPY) {
         f.headerName = list;
         return f;
      }
      int colon = list.indexOf(':');
      if (kind == TEXT && colon > 0) {
         f.headerName = list.substring(0, colon).trim();
         list = list.substring(colon + 1);
      }
      for (String alt : list.split(",")) {
         if (!alt.trim().isEmpty()) {
            f.alternatives.add(alt.trim());
         }
      }
      return f;
   }

   /** MATCH where the value matches one of the alternatives, else NO_MATCH. */
   public int matches(String value) {
      if (value == null) {
         return NO_MATCH;
      }
      for (String alt : alternatives) {
         if (matchesOne(alt, value.trim())) {
            return MATCH;
         }
      }
      return NO_MATCH;
   }

   private boolean matchesOne(String alt, String value) {
      switch (kind) {
      case PORT:
         return matchesPort(alt, value);
      case ADDRESS:
         if (alt.indexOf('/') > 0) {
            return inNetwork(alt, value);
         }
         return wildcard(alt, value);
      default:
         return wildcard(alt, value);
      }
   }

   private static boolean wildcard(String alt, String value) {
      StringBuilder re = new StringBuilder();
      for (char c : alt.toLowerCase(Locale.ROOT).toCharArray()) {
         if (c == '*') {
            re.append(".*");
         } else if (c == '?') {
            re.append('.');
         } else {
            re.append(Pattern.quote(String.valueOf(c)));
         }
      }
      return value.toLowerCase(Locale.ROOT).matches(re.toString());
   }

   private static boolean matchesPort(String alt, String value) {
      try {
         int port = Integer.parseInt(value);
         int dash = alt.indexOf('-');
         if (dash > 0) {
            return port >= Integer.parseInt(alt.substring(0, dash).trim())
                  && port <= Integer.parseInt(alt.substring(dash + 1).trim());
         }
         return port == Integer.parseInt(alt);
      } catch (NumberFormatException e) {
         return false;
      }
   }

   /** Whether the literal address lies in the network "address/prefix length"; no name is looked up. */
   private static boolean inNetwork(String network, String value) {
      int slash = network.indexOf('/');
      try {
         byte[] net = literal(network.substring(0, slash).trim());
         byte[] addr = literal(value);
         if (net == null || addr == null || net.length != addr.length) {
            return false;
         }
         int bits = Integer.parseInt(network.substring(slash + 1).trim());
         int total = net.length * 8;
         BigInteger mask = bits <= 0 ? BigInteger.ZERO
               : BigInteger.ONE.shiftLeft(total).subtract(BigInteger.ONE).shiftRight(total - Math.min(bits, total))
                     .shiftLeft(total - Math.min(bits, total));
         return new BigInteger(1, net).and(mask).equals(new BigInteger(1, addr).and(mask));
      } catch (NumberFormatException | UnknownHostException e) {
         return false;
      }
   }

   private static byte[] literal(String text) throws UnknownHostException {
      if (!text.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) {
         return null;
      }
      return InetAddress.getByName(text).getAddress();
   }
}
