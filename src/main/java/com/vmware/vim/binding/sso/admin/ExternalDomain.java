package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * An external (LDAP) domain of the server.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomain")
@data
@propertyOrder({ "type", "name", "alias", "details", "authenticationDetails" })
public class ExternalDomain extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String type;
   public String name;
   public String alias;
   public ExternalDomainDetails details;
   public AuthenticationDetails authenticationDetails;

   public ExternalDomain() {
   }

   public ExternalDomain(String type, String name, String alias, ExternalDomainDetails details, AuthenticationDetails authenticationDetails) {
      this.type = type;
      this.name = name;
      this.alias = alias;
      this.details = details;
      this.authenticationDetails = authenticationDetails;
   }

   @versionClass(version1.class)
   public String getType() {
      return type;
   }

   @versionClass(version1.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version1.class)
   public String getAlias() {
      return alias;
   }

   @optional
   @versionClass(version1.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }

   @versionClass(version1.class)
   public ExternalDomainDetails getDetails() {
      return details;
   }

   @versionClass(version1.class)
   public void setDetails(ExternalDomainDetails details) {
      this.details = details;
   }

   @versionClass(version1.class)
   public AuthenticationDetails getAuthenticationDetails() {
      return authenticationDetails;
   }

   @versionClass(version1.class)
   public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
      this.authenticationDetails = authenticationDetails;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.ExternalDomain) {");
      s.append("\n   type = ").append(type);
      s.append(",\n   name = ").append(name);
      s.append(",\n   alias = ").append(alias);
      s.append(",\n   details = ").append(details);
      s.append(",\n   authenticationDetails = ").append(authenticationDetails);
      return s.append("\n}").toString();
   }

   /** The ways the server authenticates to a domain. */
   public enum AuthenticationType {
      anonymous, password, reuseSession
   }

   /**
    * How the server authenticates to the domain.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainAuthenticationDetails")
   @data
   @propertyOrder({ "authenticationType", "username" })
   public static class AuthenticationDetails extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String authenticationType;
      public String username;

      public AuthenticationDetails() {
      }

      public AuthenticationDetails(String authenticationType, String username) {
         this.authenticationType = authenticationType;
         this.username = username;
      }

      @versionClass(version1.class)
      public String getAuthenticationType() {
         return authenticationType;
      }

      @versionClass(version1.class)
      public void setAuthenticationType(String authenticationType) {
         this.authenticationType = authenticationType;
      }

      @optional
      @versionClass(version1.class)
      public String getUsername() {
         return username;
      }

      @optional
      @versionClass(version1.class)
      public void setUsername(String username) {
         this.username = username;
      }

      public String toString() {
         StringBuilder s = new StringBuilder("(sso.admin.ExternalDomain.AuthenticationDetails) {");
         s.append("\n   authenticationType = ").append(authenticationType);
         s.append(",\n   username = ").append(username);
         return s.append("\n}").toString();
      }
   }
}
