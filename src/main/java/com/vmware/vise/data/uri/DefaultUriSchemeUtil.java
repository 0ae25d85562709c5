package com.vmware.vise.data.uri;

import java.net.URI;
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

   private static String encode(String text) {
      return URLEncoder.encode(text, StandardCharsets.UTF_8);
   }
}
