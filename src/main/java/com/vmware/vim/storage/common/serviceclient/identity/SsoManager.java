package com.vmware.vim.storage.common.serviceclient.identity;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Acquires SAML tokens from the SSO token service. Every failure is reported as SsoException.
 */
public interface SsoManager {


   /**
    * Gets service solution user token
    *
    * @param solutionUserPrivateKey
    * @param solutionUserCertificate
    * @param tokenLifetime in seconds
    * @return
    * @throws SsoException
    */
   SamlToken login(PrivateKey solutionUserPrivateKey,
                   X509Certificate solutionUserCertificate,
                   long tokenLifetime)
      throws SsoException;


   /**
    * Acquires a token for a normal user.
    *
    * @param principal - username
    * @param password
    * @param tokenLifetime in seconds
    * @return
    * @throws SsoException
    */
   SamlToken login(String principal,
                   String password,
                   long tokenLifetime)
      throws SsoException;


   /**
    * Exchange a token of a normal user for an actAs token for a solution user.
    *
    * @param token - user token
    * @param solutionUserPrivateKey
    * @param solutionUserCertificate
    * @return
    * @throws SsoException
    */
   SamlToken exchangeForActAsToken(SamlToken token,
                                   PrivateKey solutionUserPrivateKey,
                                   X509Certificate solutionUserCertificate)
      throws SsoException;


   /**
    * Returns the issuer certificates reported by the SSO admin service. The list is empty, not
    * null, when none are reported.
    */
   List<X509Certificate> getStsRootCertificates() throws SsoException;

}
