package com.vmware.cis.server.ssoauthentication;

/**
 * Token provider for SSO authentication.
 */
public interface TokenProvider extends
      com.vmware.cis.server.authentication.TokenProvider
{
   // Marker interface; declares no methods of its own.
}
