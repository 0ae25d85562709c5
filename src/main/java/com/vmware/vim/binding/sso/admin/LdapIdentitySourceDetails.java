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
 * The connection details of an LDAP identity source.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminLdapIdentitySourceDetails")
@data
@propertyOrder({ "friendlyName", "userBaseDn", "groupBaseDn", "primaryURL", "failoverURL" })
public class LdapIdentitySourceDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String friendlyName;
   public String userBaseDn;
   public String groupBaseDn;
   public java.net.URI primaryURL;
   public java.net.URI failoverURL;

   public LdapIdentitySourceDetails() {
   }

   public LdapIdentitySourceDetails(String friendlyName, String userBaseDn, String groupBaseDn, java.net.URI primaryURL, java.net.URI failoverURL) {
      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryURL = primaryURL;
      this.failoverURL = failoverURL;
   }

   @optional
   @versionClass(version1.class)
   public String getFriendlyName() {
      return friendlyName;
   }

   @optional
   @versionClass(version1.class)
   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   @optional
   @versionClass(version1.class)
   public String getUserBaseDn() {
      return userBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public void setUserBaseDn(String userBaseDn) {
      this.userBaseDn = userBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public String getGroupBaseDn() {
      return groupBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public void setGroupBaseDn(String groupBaseDn) {
      this.groupBaseDn = groupBaseDn;
   }

   @versionClass(version1.class)
   public java.net.URI getPrimaryURL() {
      return primaryURL;
   }

   @versionClass(version1.class)
   public void setPrimaryURL(java.net.URI primaryURL) {
      this.primaryURL = primaryURL;
   }

   @optional
   @versionClass(version1.class)
   public java.net.URI getFailoverURL() {
      return failoverURL;
   }

   @optional
   @versionClass(version1.class)
   public void setFailoverURL(java.net.URI failoverURL) {
      this.failoverURL = failoverURL;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.LdapIdentitySourceDetails) {");
      s.append("\n   friendlyName = ").append(friendlyName);
      s.append(",\n   userBaseDn = ").append(userBaseDn);
      s.append(",\n   groupBaseDn = ").append(groupBaseDn);
      s.append(",\n   primaryURL = ").append(primaryURL);
      s.append(",\n   failoverURL = ").append(failoverURL);
      return s.append("\n}").toString();
   }
}
