package com.vmware.vim.sso.admin;

import java.util.Set;

/**
 * An LDAP identity source: its kind, connection details and how the server binds to it.
 */
public final class LdapIdentitySource extends IdentitySource {

   /** The kinds of LDAP server. */
   public enum KnownType {
      ActiveDirectory, OpenLdap
   }

   /** The ways the server binds to an LDAP server. */
   public enum KnownAuthenticationType {
      anonymous, password, reuseSession
   }

   private final KnownType _type;
   private final LdapIdentitySourceDetails _details;
   private final KnownAuthenticationType _authenticationType;
   private final String _username;

   public LdapIdentitySource(String name, Set<Domain> domains, KnownType type,
         LdapIdentitySourceDetails details, KnownAuthenticationType authenticationType,
         String username) {
      super(name, domains);
      _type = type;
      _details = details;
      _authenticationType = authenticationType;
      _username = username;
   }

   public KnownType getType() {
      return _type;
   }

   public LdapIdentitySourceDetails getDetails() {
      return _details;
   }

   public KnownAuthenticationType getAuthenticationType() {
      return _authenticationType;
   }

   /** @return the account the server binds with, or null */
   public String getUsername() {
      return _username;
   }
}
