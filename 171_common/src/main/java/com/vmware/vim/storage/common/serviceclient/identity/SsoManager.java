package com.vmware.vim.storage.common.serviceclient.identity;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Obtains SAML tokens from the SSO STS in one of two ways: with a solution user's private key and
 * certificate, or with a user name and password. It also exposes the STS root certificates used to
 * verify issued tokens.
 */
public interface SsoManager {

   /**
    * Login with registered solution user
    *
    * @param pk               The solution user's private key
    * @param cert             The solution user's certificate
    * @param tokenLifetimeMs  Token lifetime in millisecond
    *
    * @throws {@link SsoException} if login failed
    */
   SamlToken login(PrivateKey pk, X509Certificate cert, long tokenLifetimeMs)
         throws SsoException;

   /**
    * Login with a vCenter Single Sign On user
    *
    * @param username          Username with full domain e.g. "Administrator@vsphere.local"
    * @param passwd            Cleartext password
    * @param tokenLifetimeMs   Token lifetime in millisecond
    * @throws {@link SsoException} if login failed
    */
   SamlToken login(String username, String passwd, long tokenLifetimeMs)
         throws SsoException;


   /**
    * Returns SSO STS root certificates
    * @throws SsoException
    */
   List<X509Certificate> getStsRootCertificates() throws SsoException;
}
