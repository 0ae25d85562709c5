package com.vmware.cis.server.ssoauthentication;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The certificate and private key are expected to form a matching pair.
 */
public interface SolutionInfo
{
   /**
    * Gets the solution name
    *
    * @return solution name
    */
   public String getName();
   
   /**
    * Gets the SSO certificate
    * 
    * @return sso certificate
    */
   public X509Certificate getCertificate();
   
   /**
    * Gets the SSO certificate's private key
    * 
    * @return private key
    */
   public PrivateKey getPrivateKey();
}
