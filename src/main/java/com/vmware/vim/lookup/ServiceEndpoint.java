package com.vmware.vim.lookup;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Objects;

/** An endpoint of a 5.5 service: its address, the certificate it is trusted by, its protocol. */
public final class ServiceEndpoint {
   private final URI _address;
   private final X509Certificate _sslTrustAnchor;
   private final EndpointProtocol _protocol;

   public ServiceEndpoint(URI address, X509Certificate sslTrustAnchor, EndpointProtocol protocol) {
      _address = address;
      _sslTrustAnchor = sslTrustAnchor;
      _protocol = protocol;
   }

   public URI getAddress() {
      return _address;
   }

   public X509Certificate getSslTrustAnchor() {
      return _sslTrustAnchor;
   }

   public EndpointProtocol getProtocol() {
      return _protocol;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof ServiceEndpoint)) {
         return false;
      }
      ServiceEndpoint other = (ServiceEndpoint) o;
      return Objects.equals(_address, other._address)
            && Objects.equals(_sslTrustAnchor, other._sslTrustAnchor) && _protocol == other._protocol;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_address, _protocol);
   }

   @Override
   public String toString() {
      return "{address=" + _address + ", protocol=" + _protocol + "}";
   }
}
