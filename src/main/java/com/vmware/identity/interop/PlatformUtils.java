package com.vmware.identity.interop;

import java.net.URI;

/** Helpers of the directory interop layer. */
public final class PlatformUtils {
   private PlatformUtils() {
   }

   /** The ldap:// URI of a directory host and port (IPv6 literals bracketed). */
   public static URI getConnectionUriDefaultScheme(String host, int port) {
      String h = host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host;
      return URI.create("ldap://" + h + ":" + port);
   }

   /** A value escaped for use in a DN (RFC 4514): , + " \ < > ; = and leading #, edge spaces. */
   public static String canonicalizeStringForLdapDN(String value) {
      StringBuilder sb = new StringBuilder(value.length());
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         if (",+\"\\<>;=".indexOf(c) >= 0 || c == '#' && i == 0
               || c == ' ' && (i == 0 || i == value.length() - 1)) {
            sb.append('\\');
         }
         sb.append(c);
      }
      return sb.toString();
   }
}
