package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import java.net.URI;
import java.util.List;

/**
 * Manages the domains (identity sources) of the server.
 */
public interface DomainManagement {

   void addExternalDomain(ExternalDomain.Type serverType, String domainName, String domainAlias, ExternalDomainDetails details, ExternalDomain.AuthenticationType authenticationType, AuthenticationCredentails authnCredentials) throws DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException;

   void registerLocalOSDomain(String domainName) throws DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException, LocalOSDomainRegistrationException;

   void deleteDomain(String name) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

   ExternalDomain findExternalDomain(String filter) throws NotAuthenticatedException, NoPermissionException;

   Domains getDomains() throws NotAuthenticatedException, NoPermissionException;

   CertificateManagement getSslCertificateManagement();

   String getSystemDomainName();

   String getLocalOSDomainName() throws NotAuthenticatedException, NoPermissionException;

   void probeConnectivity(URI serviceUri, ExternalDomain.AuthenticationType authenticationType, AuthenticationCredentails authenticationCredentials) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

   void updateExternalDomainAuthnType(String name, ExternalDomain.AuthenticationType authnType, AuthenticationCredentails authnCredentials) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

   void updateExternalDomainDetails(String name, ExternalDomainDetails details) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

   List<String> getDefaultDomains() throws NoPermissionException, NotAuthenticatedException;

   void setDefaultDomains(List<String> domainNames) throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException;

   /** The account the server binds to a domain with. */
   public static final class AuthenticationCredentails {
      private final String _username;
      private final char[] _password;

      public AuthenticationCredentails(String username, char[] password) {
         com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotEmpty(username, "User name");
         com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotNull(password, "Password");
         _username = username;
         _password = password.clone();
      }

      public String getUsername() {
         return _username;
      }

      public char[] getPassword() {
         return _password.clone();
      }
   }
}
