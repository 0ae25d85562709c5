package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * The token and certificate settings of the server.
 */
public interface ServerConfigurator {

   long getClockTolerance() throws SystemException;

   int getDelegationCount() throws SystemException, NotAuthenticatedException;

   Set<CertPath> getKnownCertificateChains() throws SystemException;

   /** The certificates tokens are signed with: the first of each known chain. */
   Set<X509Certificate> getIssuersCertificates() throws SystemException;

   long getMaximumBearerTokenLifetime() throws SystemException, NotAuthenticatedException;

   long getMaximumHoKTokenLifetime() throws SystemException, NotAuthenticatedException;

   PasswordExpirationConfig getPasswordExpirationConfiguration() throws SystemException, NotAuthenticatedException;

   int getRenewCount() throws SystemException, NotAuthenticatedException;

   Set<X509Certificate> getTrustedCertificates() throws SystemException;

   /** Imports a SAML metadata document (an identity or service provider's) into the server. */
   void importSAMLMetadata(Document samlMetadata) throws SystemException, NotAuthenticatedException;

   void setClockTolerance(long milliseconds) throws SystemException, NotAuthenticatedException;

   void setDelegationCount(int delegationCount) throws SystemException, NotAuthenticatedException;

   void setMaximumBearerTokenLifetime(long maxLifetime) throws SystemException, NotAuthenticatedException;

   void setMaximumHoKTokenLifetime(long maxLifetime) throws SystemException, NotAuthenticatedException;

   void setNewSignerIdentity( PrivateKey signingKey, CertPath signingCertificateChain) throws SystemException, NotAuthenticatedException;

   void setRenewCount(int renewCount) throws SystemException, NotAuthenticatedException;

   void updatePasswordExpirationConfiguration(PasswordExpirationConfig config) throws SystemException, NotAuthenticatedException;
}
