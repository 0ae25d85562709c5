package com.vmware.vise.data.uri;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * URIs that name objects of the client's own types: "urn:vri:<type>:<id>".
 */
public final class DefaultUriSchemeUtil {

   public static final String SCHEME_PREFIX = "urn:vri:";

   private DefaultUriSchemeUtil() {
   }

   public static URI createUri(String type, String id) {
      return URI.create(SCHEME_PREFIX + encode(type) + ":" + encode(id));
   }

   /** A URI whose id is made of several segments, "urn:vri:<type>:<id 1>:<id 2>...". */
   public static URI createUri(String type, String[] idSegments) {
      StringBuilder uri = new StringBuilder(SCHEME_PREFIX).append(encode(type));
      for (String segment : idSegments) {
         uri.append(':').append(encode(segment));
      }
      return URI.create(uri.toString());
   }

   /** The type a URI of this scheme names (null for another URI). */
   public static String getType(URI uri) {
      String[] parts = parts(uri);
      return parts == null ? null : decode(parts[0]);
   }

   /** The segments of the id of a URI of this scheme (null for another URI). */
   public static String[] getIdSegments(URI uri) {
      String[] parts = parts(uri);
      if (parts == null) {
         return null;
      }
      String[] segments = new String[parts.length - 1];
      for (int i = 1; i < parts.length; i++) {
         segments[i - 1] = decode(parts[i]);
      }
      return segments;
   }

   /** The id of a URI of this scheme as written in it, not decoded (null for another URI). */
   public static String getId(URI uri) {
      String[] parts = parts(uri);
      return parts == null ? null : uri.toString().substring(SCHEME_PREFIX.length() + parts[0].length() + 1);
   }

   private static String[] parts(URI uri) {
      String text = uri == null ? null : uri.toString();
      if (text == null || !text.startsWith(SCHEME_PREFIX)) {
         return null;
      }
      String[] parts = text.substring(SCHEME_PREFIX.length()).split(":", -1);
      return parts.length < 2 ? null : parts;
   }

   private static String decode(String text) {
      return URLDecoder.decode(text, StandardCharsets.UTF_8);
   }

   private static String encode(String text) {
      return URLEncoder.encode(text, StandardCharsets.UTF_8);
   }
}
