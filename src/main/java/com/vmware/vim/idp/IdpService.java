package com.vmware.vim.idp;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Set;

/**
 * A service of an identity provider: its type and the endpoints it is reached at.
 */
public final class IdpService {

   /** An endpoint of a service: its URL and the certificate its TLS connections are trusted by. */
   public static final class Endpoint {
      private final String _url;
      private final X509Certificate _sslTrustAnchor;

      public Endpoint(String url, X509Certificate sslTrustAnchor) {
         _url = url;
         _sslTrustAnchor = sslTrustAnchor;
      }

      public String getUrl() {
         return _url;
      }

      public X509Certificate getSslTrustAnchor() {
         return _sslTrustAnchor;
      }
   }

   private final String _type;
   private final Set<Endpoint> _endpoints;

   public IdpService(String type, Set<Endpoint> endpoints) {
      _type = type;
      _endpoints = Collections.unmodifiableSet(endpoints);
   }

   public String getType() {
      return _type;
   }

   public Set<Endpoint> getEndpoints() {
      return _endpoints;
   }
}
