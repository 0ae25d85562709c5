package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;

import java.net.URI;
import java.net.URL;
import java.security.cert.X509Certificate;

/**
 * An interface for gathering configuration data for SSO services.
 */
public interface ServiceLocator
{
   // SSO STS endpoint.
   public static class StsEndpoint {
      /**
       * This is a plain holder with public mutable fields that a locator fills in.
       */
      public URL url;
      /**
       * Certificate used to trust the STS SSL connection, kept next to its URL.
       */
      public X509Certificate sslTrustAnchor;
   }

   // SSO Admin / Group Check endpoint.
   public static class SsoEndpoint {
      /**
       * Admin and Group Check endpoints carry only a URI and no trust anchor.
       */
      public URI uri;
   }

   /**
    * Discovers and returns the STS endpoint.
    *
    * @return STS endpoint
    * @throws ServiceNotFoundException
    *            if service is not found
    */
   StsEndpoint getStsEndpoint() throws ServiceNotFoundException;

   /**
    * Discovers and returns the SSO admin endpoint.
    *
    * @return SSO admin endpoint
    * @throws ServiceNotFoundException
    *            if service is not found
    */
   SsoEndpoint getSsoAdminEndpoint() throws ServiceNotFoundException;

   /**
    * Discovers and returns the SSO Group Check service endpoint.
    *
    * @return SSO Group Check endpoint
    * @throws ServiceNotFoundException
    *            if service is not found
    */
   SsoEndpoint getGroupCheckEndpoint() throws ServiceNotFoundException;

}
