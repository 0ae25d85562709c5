/*
 * Declares what the lookup service needs from single sign-on: the STS trusted certificates, the
 * system domain name, resolving a principal to a user string, and acquiring a bearer SAML token
 * with a renewable lifetime in minutes.
 */
package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.security.cert.X509Certificate;
import java.util.Set;

/**
 * SsoServerAdapter holds a set of internal interface methods to interact with VMware Single-Sign-On.
 */
public interface SsoServerAdapter {
   Set<X509Certificate> getStsTrustedCertificates() throws ServiceException;

   String getSystemDomainName() throws ServiceException;

   String lookupUser(PrincipalId principalId) throws ServiceException;

   SamlToken acquireBearerToken(String principalName, String domainName, long renewableLifetimeInMinutes) throws ServiceException;
}
