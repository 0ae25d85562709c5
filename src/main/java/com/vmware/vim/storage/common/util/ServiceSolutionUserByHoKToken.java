/*
 * Obtains a holder-of-key SAML token for a service solution user. The constructor loads the
 * service certificate and private key from a VECS keystore, and login() then presents them to the
 * STS. That order matters, because login() builds its holder-of-key configuration from the fields
 * that loadStores() fills. The TRUSTED_ROOTS store secures the STS connection, and issuer
 * certificates fetched from the SSO admin server go into the STS configuration. Every failure
 * during construction surfaces as SolutionUserNotInitializedException.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.storage.common.fault.SolutionUserNotInitializedException;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Solution user authenticated with a holder-of-key token acquired
 * with the service certificate and private key
 */
public class ServiceSolutionUserByHoKToken extends ServiceSolutionUser {
   private static final Log log = LogFactory.getLog(ServiceSolutionUserByHoKToken.class);
    
   /**
    * Filled by loadStores() together with the certificate, then read by login() and
    * getPrivateKey().
    */
   private volatile PrivateKey solutionUserPrivateKey;
   private X509Certificate solutionUserCertificate;
    
   private final String storeName;
   private final String serviceCertAlias;

   /**
     * Create a new Service account solution user authenticating with HoK
     * @param storeName service certificate store
     * @param serviceCertAlias alias of the service certificate/key in the store
     * @param ssoAdminUri Registration webservice (sso-adminserver) URI
     * @param ssoSTSUri Token webservice (ex: sso-sts) URI
     */
   protected ServiceSolutionUserByHoKToken(String storeName, String serviceCertAlias, URI ssoAdminUri, URI ssoSTSUri) {

       // Checked before the try, so null arguments raise InvalidArgument directly rather than
       // SolutionUserNotInitializedException.
       if ((storeName == null) || (serviceCertAlias == null) ||
                   (ssoAdminUri == null) || (ssoSTSUri == null)) {
           throw new InvalidArgument(
                   "Store name, alias, SSO admin and STS uri cannot be null");
       }
       
       try {
           this.storeName = storeName;
           this.ssoAdminUri = ssoAdminUri;
           this.ssoSTSUri = ssoSTSUri;
           this.serviceCertAlias = serviceCertAlias;
           loadStores();
           login();
           log.info("Service solution user (by HoK token) instantiated successfully");
       } catch (Exception ex) {
           String errMsg = "Failed to create service solution user (by HoK token) :" + ex.getMessage();
           log.error(errMsg, ex);
           throw new SolutionUserNotInitializedException(errMsg, ex);
       }
   }

    /**
    * Private key associated with the certificate of the solution user 
    */
    @Override
    public PrivateKey getPrivateKey() {
       return solutionUserPrivateKey;
    }

    /**
    * Certificate of solution user 
    */
    @Override
    public X509Certificate getCertificate() {
       return solutionUserCertificate;
    }

   private void loadStores() throws SolutionUserNotInitializedException {
       if (log.isDebugEnabled()) {
           log.debug("Loading service keystore from store: " + storeName);
       }
       
       try {
           KeyStore serviceKeystore = KeyStoreUtil.loadVecsStore(storeName);
           // A missing alias makes getCertificate and getKey return null without an exception, so
           // nulls reach login(). An entry of another type fails the cast and is reported as a
           // load failure.
           solutionUserCertificate =
                   (X509Certificate)serviceKeystore.getCertificate(serviceCertAlias);
           solutionUserPrivateKey = (PrivateKey)serviceKeystore.getKey(serviceCertAlias, null);
       } catch (Exception e) {
           String errMsg = "Failed to load user certificate and key from keystore";
           log.error(errMsg, e);
           throw new SolutionUserNotInitializedException(errMsg, e);
       }

       log.debug("Loading service store was successful");
   }

    @Override
    protected void login() {
        try {
            if (log.isDebugEnabled()) {
                log.debug("Preparing to acquire token from STS at " + ssoSTSUri.toURL());
            }
            // Uses the certificate and key loaded by loadStores(), so login() must not run before
            // it.
            HolderOfKeyConfig hokConfig = new HolderOfKeyConfig(
                    solutionUserPrivateKey, solutionUserCertificate, null /* problemHandler */);

            final X509Certificate[] trustedRootCerts = SingleSignOnService.getTrustedRootCerts();
            final ConnectionConfig connConfig = new ConnectionConfig(ssoSTSUri.toURL(),
                    trustedRootCerts, null /* problemHandler */);
            // If the admin server cannot be reached, getStsRootCertificates returns an empty array
            // instead of failing, and this configuration is built with no issuer certificates.
            final SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(connConfig,
                    SingleSignOnService.getStsRootCertificates(ssoAdminUri), null/*ssoServiceInfo*/, hokConfig);

            final SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);

            // Token lifetime comes from getSsoTokenLifetime(). acquireTokenByCertificate
            // authenticates through the holder-of-key configuration rather than a username and
            // password.
            TokenSpec tokenSpec = new TokenSpec.Builder(getSsoTokenLifetime()).createTokenSpec();
            solutionUserToken = sts.acquireTokenByCertificate(tokenSpec);
            log.info("Service solution user token acquired successfully.");
        } catch (Exception ex) {
            String errMsg = "Failed to acquire service solution user token." + ex.getMessage();
            log.error(errMsg, ex);
            throw new SolutionUserNotInitializedException(errMsg, ex);
        }
    }
}
