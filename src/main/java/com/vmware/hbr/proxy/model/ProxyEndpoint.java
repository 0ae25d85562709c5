/*
 * Describes a proxy endpoint as an address, port and feature flags, kept together with a URI whose
 * scheme letters encode those flags. One constructor builds the URI from the flags and the other
 * parses a URI and reads the flags back; equality and hashing use only the URI.
 */
package com.vmware.hbr.proxy.model;

import com.vmware.hbr.proxy.util.UrlUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public class ProxyEndpoint {

   /**
    * Used when a parsed URI gives no port.
    */
   public static final int DEFAULT_PORT = 31031;
   protected final String address;
   protected final int port;
   protected final String id;
   protected final String sni;
   protected final boolean sslEnabled;
   protected final boolean compressionEnabled;
   protected final boolean isApi;
   protected final boolean plainLwdAllowed;
   protected final boolean isReverse;

   protected final URI uri;

   public ProxyEndpoint(String address, int port, String id, boolean sslEnabled, boolean compressionEnabled, boolean isApi, boolean plainLwdAllowed) {

      this.address = address;
      this.port = port;
      this.id = id;
      this.sslEnabled = sslEnabled;
      this.compressionEnabled = compressionEnabled;
      this.isApi = isApi;
      this.sni = null;
      this.isReverse = false;
      this.plainLwdAllowed = plainLwdAllowed;
      String base = plainLwdAllowed ? "lwd" : "";
      try {
         String scheme = base;
         scheme += isApi ? "a" : "";
         scheme += compressionEnabled ? "c" : "";
         scheme += sslEnabled ? "s" : "";
         if ("".equals(scheme)) {
            throw new IllegalArgumentException("Either API[S] or LWD[CS] needs to be enabled.");
         }
         // id is not put in the URI, so two endpoints that differ only in id are equal.
         this.uri = new URI(scheme, null, address == null ? "all" : address, port, null, null, null);
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public ProxyEndpoint(String uriText) {
      if (uriText == null || "".equals(uriText.trim())) {
         throw new IllegalArgumentException("_uri cannot be empty");
      }
      try {
         this.uri = new URI(uriText);
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException(e);
      }

      // getPort returns -1 when the URI has no port; the default goes into the port field only, so
      // the URI text is unchanged.
      int port = (uri.getPort() > 0) ? uri.getPort() : DEFAULT_PORT;
      String scheme = uri.getScheme();
      String address = null;

      if ("all".equals(uri.getHost())) {
         address = null;
      } else {
         address = uri.getHost();
      }
      this.address = address;
      this.port = port;
      Map<String, String> params = UrlUtil.getParameters(this.uri);
      this.id = params.get("id");
      this.sni = params.get("sni");

      // Flags are found by letter anywhere in the scheme; e.g. "lwdcs" sets plain LWD, compression
      // and SSL, and "reverse" contains "s", so it also counts as SSL-enabled and passes the check
      // below.
      this.sslEnabled = scheme.contains("s");
      this.compressionEnabled = scheme.contains("c");
      this.isApi = scheme.contains("a");
      this.plainLwdAllowed = scheme.contains("l");
      this.isReverse = "reverse".equals(scheme);
      
      // A scheme with neither "l" nor "s", such as "a" or "c", is rejected.
      if (!this.plainLwdAllowed && !this.sslEnabled) {
         throw new IllegalArgumentException("Invalid scheme");
      }
   }

   public String getAddress() {
      return address;
   }

   public int getPort() {
      return port;
   }

   public String getId() {
      return id;
   }

   public String getSni() {
      return sni;
   }

   public boolean isSslEnabled() {
      return sslEnabled;
   }

   public boolean isPlainLwdAllowed() {
      return plainLwdAllowed;
   }

   public boolean isCompressionEnabled() {
      return compressionEnabled;
   }
   
   public boolean isApi(){
      return isApi;
   }
   
   public boolean isReverse(){
      return isReverse;
   }

   public URI getUri() {
      return uri;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + (uri == null ? 0 : uri.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      ProxyEndpoint other = (ProxyEndpoint) obj;
      if (uri == null) {
         if (other.uri != null) {
            return false;
         }
      } else if (!uri.equals(other.uri)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "ProxyEndpoint [uri=" + uri + "]";
   }

}
