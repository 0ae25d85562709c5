package com.vmware.vdi.commonutils;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Hides secrets and identifiers in what is logged. */
public final class Redact {

   static final String HIDDEN = "*****";

   private Redact() {
   }

   /** An identifier cut to its first characters, enough to tell it apart in a log. */
   public static String renderID(String id) {
      if (id == null) {
         return "null";
      }
      if (id.length() <= 8) {
         return id;
      }
      return id.substring(0, 8) + "...";
   }

   /** The identifier cut as {@link #renderID(String)}; in full where {@code whole}. */
   public static String renderID(String id, boolean whole) {
      return whole ? String.valueOf(id) : renderID(id);
   }

   public static String renderFlatXml(String xml, String... sensitiveNames) {
      return renderFlatXml(xml, java.util.Arrays.asList(sensitiveNames));
   }

   /** The XML with the text of the named elements hidden; names compare without case where {@code ignoreCase}. */
   public static String renderFlatXml(String xml, Collection<String> sensitiveNames, boolean ignoreCase) {
      return renderFlatXml(xml, sensitiveNames, false, ignoreCase);
   }

   public static String renderFlatXml(String xml, Collection<String> sensitiveNames) {
      return renderFlatXml(xml, sensitiveNames, false, true);
   }

   /**
    * The XML with the text of each element (and, where {@code attributes}, the value of each
    * attribute) named in {@code sensitiveNames} hidden; names compare without case where
    * {@code ignoreCase}.
    */
   public static String renderFlatXml(String xml, Collection<String> sensitiveNames, boolean attributes,
         boolean ignoreCase) {
      if (xml == null || sensitiveNames == null) {
         return xml;
      }
      String out = xml;
      int flags = ignoreCase ? Pattern.CASE_INSENSITIVE : 0;
      for (String name : sensitiveNames) {
         String q = Pattern.quote(name);
         Matcher m = Pattern.compile("(<" + q + "(\\s[^>]*)?>)([^<]*)(</" + q + "\\s*>)", flags).matcher(out);
         out = m.replaceAll("$1" + HIDDEN + "$4");
         if (attributes) {
            Matcher a = Pattern.compile("(\\s" + q + "\\s*=\\s*)(\"[^\"]*\"|'[^']*')", flags).matcher(out);
            out = a.replaceAll("$1\"" + HIDDEN + "\"");
         }
      }
      return out;
   }

   public static String renderMap(java.util.Map<String, ?> map, Collection<String> sensitiveKeys) {
      return renderMap(map, sensitiveKeys, null, true);
   }

   /**
    * The map as {key=value, ...}: the values of the sensitive keys hidden, those of the identifier
    * keys cut as {@link #renderID(String)}; keys compare without case where {@code ignoreCase}.
    * Nested maps are rendered the same way.
    */
   public static String renderMap(java.util.Map<String, ?> map, Collection<String> sensitiveKeys,
         Collection<String> idKeys, boolean ignoreCase) {
      if (map == null) {
         return "null";
      }
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<String, ?> e : map.entrySet()) {
         if (sb.length() > 1) {
            sb.append(", ");
         }
         Object v = e.getValue();
         if (contains(sensitiveKeys, e.getKey(), ignoreCase)) {
            v = HIDDEN;
         } else if (contains(idKeys, e.getKey(), ignoreCase)) {
            v = renderID(v == null ? null : v.toString());
         } else if (v instanceof java.util.Map) {
            @SuppressWarnings("unchecked")
            java.util.Map<String, ?> nested = (java.util.Map<String, ?>) v;
            v = renderMap(nested, sensitiveKeys, idKeys, ignoreCase);
         }
         sb.append(e.getKey()).append('=').append(v);
      }
      return sb.append('}').toString();
   }

   /**
    * A copy of the map (a parsed JSON object) with the values of the sensitive keys hidden, the
    * identifier keys' values cut as {@link #renderID(String)}, nested maps treated the same way
    * (the key list is an ArrayList so that the string-rendering form above stays the one other
    * callers reach).
    */
   public static <K, V> java.util.Map<K, V> renderMap(java.util.Map<K, V> map, java.util.ArrayList<String> sensitiveKeys,
         Collection<String> idKeys, boolean ignoreCase) {
      if (map == null) {
         return null;
      }
      java.util.Map<K, V> out = new java.util.LinkedHashMap<K, V>();
      for (java.util.Map.Entry<K, V> e : map.entrySet()) {
         Object v = e.getValue();
         String key = e.getKey() == null ? null : e.getKey().toString();
         if (contains(sensitiveKeys, key, ignoreCase)) {
            v = HIDDEN;
         } else if (contains(idKeys, key, ignoreCase)) {
            v = renderID(v == null ? null : v.toString());
         } else if (v instanceof java.util.Map) {
            v = renderMap((java.util.Map<?, ?>) v, sensitiveKeys, idKeys, ignoreCase);
         }
         @SuppressWarnings("unchecked")
         V value = (V) v;
         out.put(e.getKey(), value);
      }
      return out;
   }

   private static boolean contains(Collection<String> names, String key, boolean ignoreCase) {
      if (names == null || key == null) {
         return false;
      }
      for (String n : names) {
         if (ignoreCase ? key.equalsIgnoreCase(n) : key.equals(n)) {
            return true;
         }
      }
      return false;
   }

   /** The map as {key=value, ...}, with the values of the sensitive keys hidden. */
   public static String renderMap(java.util.Map<String, ?> map, String... sensitiveKeys) {
      if (map == null) {
         return "null";
      }
      java.util.Set<String> hidden = new java.util.HashSet<String>();
      for (String k : sensitiveKeys) {
         hidden.add(k.toLowerCase(java.util.Locale.ROOT));
      }
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<String, ?> e : map.entrySet()) {
         if (sb.length() > 1) {
            sb.append(", ");
         }
         boolean secret = e.getKey() != null && hidden.contains(e.getKey().toLowerCase(java.util.Locale.ROOT));
         sb.append(e.getKey()).append('=').append(secret ? HIDDEN : e.getValue());
      }
      return sb.append('}').toString();
   }
}
