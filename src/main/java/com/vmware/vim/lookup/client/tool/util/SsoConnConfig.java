package com.vmware.vim.lookup.client.tool.util;

import java.net.URI;
import java.security.cert.X509Certificate;

/**
 * Holds the connection configuration for the SSO admin and sts endpoints
 * taken from the information returned by LS.
 */
class SsoConnConfig
{
   /**
    * ls endpoint url plus ssl certs
    */
   static class EndpointConnConfig
   {
      private final URI _url;
      private final X509Certificate[] _sslCerts;

      EndpointConnConfig(final URI url, final X509Certificate[] sslCerts)
      {
         _url = url;
         _sslCerts = sslCerts;
      }

      URI getUrl() { return _url; }
      X509Certificate[] getSslCerts() { return _sslCerts; }
   }

   static enum EndpointType
   {
      ADMIN,
      STS;
   }

   private final EndpointConnConfig _connConfigs[] = new EndpointConnConfig[2];

   void put(EndpointType type, EndpointConnConfig connInfo)
   {
      _connConfigs[type.ordinal()] = connInfo;
   }

   EndpointConnConfig get(EndpointType type)
   {
      return _connConfigs[type.ordinal()];
   }
}
