package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * An external (LDAP) domain of the server: its name, alias, kind, details and how the server
 * authenticates to it.
 */
public final class ExternalDomain {

   /** The kinds of directory server. */
   public enum Type {
      ActiveDirectory, OpenLdap
   }

   /** The ways the server authenticates to a domain. */
   public enum AuthenticationType {
      anonymous, password, reuseSession
   }

   /** How the server authenticates to the domain, and as whom. */
   public static final class AuthenticationDetails {
      private final AuthenticationType _authenticationType;
      private final String _username;

      public AuthenticationDetails(AuthenticationType authenticationType, String username) {
         ValidateUtil.validateNotNull(authenticationType, "Authentication type");
         _authenticationType = authenticationType;
         _username = username;
      }

      public AuthenticationType getAuthenticationType() {
         return _authenticationType;
      }

      public String getUsername() {
         return _username;
      }
   }

   private final String _name;
   private final String _alias;
   private final Type _type;
   private final ExternalDomainDetails _details;
   private final AuthenticationDetails _authenticationDetails;

   public ExternalDomain(String name, String alias, Type type, ExternalDomainDetails details,
         AuthenticationDetails authenticationDetails) {
      ValidateUtil.validateNotEmpty(name, "Domain name");
      ValidateUtil.validateNotNull(type, "Domain type");
      _name = name;
      _alias = alias;
      _type = type;
      _details = details;
      _authenticationDetails = authenticationDetails;
   }

   public String getName() {
      return _name;
   }

   public String getAlias() {
      return _alias;
   }

   public Type getType() {
      return _type;
   }

   public ExternalDomainDetails getDetails() {
      return _details;
   }

   public AuthenticationDetails getAuthenticationDetails() {
      return _authenticationDetails;
   }
}
