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
 * An LDAP identity source: its kind, connection details and how the server binds to it.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminLdapIdentitySource")
@data
@propertyOrder({ "type", "details", "authenticationType", "username" })
public class LdapIdentitySource extends IdentitySource {
   private static final long serialVersionUID = 1L;
   public String type;
   public LdapIdentitySourceDetails details;
   public String authenticationType;
   public String username;

   public LdapIdentitySource() {
   }

   public LdapIdentitySource(String type, LdapIdentitySourceDetails details, String authenticationType, String username) {
      this.type = type;
      this.details = details;
      this.authenticationType = authenticationType;
      this.username = username;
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
   public LdapIdentitySourceDetails getDetails() {
      return details;
   }

   @versionClass(version1.class)
   public void setDetails(LdapIdentitySourceDetails details) {
      this.details = details;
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
      StringBuilder s = new StringBuilder("(sso.admin.LdapIdentitySource) {");
      s.append("\n   type = ").append(type);
      s.append(",\n   details = ").append(details);
      s.append(",\n   authenticationType = ").append(authenticationType);
      s.append(",\n   username = ").append(username);
      return s.append("\n}").toString();
   }
}
