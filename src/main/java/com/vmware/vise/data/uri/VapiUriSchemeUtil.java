package com.vmware.vise.data.uri;

import java.net.URI;

/**
 * URIs that name resources of the automation API: "urn:vapi:<type>:<id>" (the form
 * {@code cis.data.legacysvc.interop.ResourceIdConverter} reads).
 */
public final class VapiUriSchemeUtil {

   public static final String SCHEME_PREFIX = "urn:vapi:";

   private VapiUriSchemeUtil() {
   }

   public static URI createUri(String type, String id) {
      return URI.create(SCHEME_PREFIX + type + ":" + id);
   }
}
