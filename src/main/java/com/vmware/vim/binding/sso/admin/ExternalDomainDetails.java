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
 * The details of an external (LDAP) domain.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomainDetails")
@data
@propertyOrder({ "friendlyName", "userBaseDn", "groupBaseDn", "primaryUrl", "failoverUrl", "searchTimeoutSeconds" })
public class ExternalDomainDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String friendlyName;
   public String userBaseDn;
   public String groupBaseDn;
   public java.net.URI primaryUrl;
   public java.net.URI failoverUrl;
   public int searchTimeoutSeconds;

   public ExternalDomainDetails() {
   }

   public ExternalDomainDetails(String friendlyName, String userBaseDn, String groupBaseDn, java.net.URI primaryUrl, java.net.URI failoverUrl, int searchTimeoutSeconds) {
      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      this.searchTimeoutSeconds = searchTimeoutSeconds;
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

   @versionClass(version1.class)
   public String getUserBaseDn() {
      return userBaseDn;
   }

   @versionClass(version1.class)
   public void setUserBaseDn(String userBaseDn) {
      this.userBaseDn = userBaseDn;
   }

   @versionClass(version1.class)
   public String getGroupBaseDn() {
      return groupBaseDn;
   }

   @versionClass(version1.class)
   public void setGroupBaseDn(String groupBaseDn) {
      this.groupBaseDn = groupBaseDn;
   }

   @versionClass(version1.class)
   public java.net.URI getPrimaryUrl() {
      return primaryUrl;
   }

   @versionClass(version1.class)
   public void setPrimaryUrl(java.net.URI primaryUrl) {
      this.primaryUrl = primaryUrl;
   }

   @optional
   @versionClass(version1.class)
   public java.net.URI getFailoverUrl() {
      return failoverUrl;
   }

   @optional
   @versionClass(version1.class)
   public void setFailoverUrl(java.net.URI failoverUrl) {
      this.failoverUrl = failoverUrl;
   }

   @versionClass(version1.class)
   public int getSearchTimeoutSeconds() {
      return searchTimeoutSeconds;
   }

   @versionClass(version1.class)
   public void setSearchTimeoutSeconds(int searchTimeoutSeconds) {
      this.searchTimeoutSeconds = searchTimeoutSeconds;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.ExternalDomainDetails) {");
      s.append("\n   friendlyName = ").append(friendlyName);
      s.append(",\n   userBaseDn = ").append(userBaseDn);
      s.append(",\n   groupBaseDn = ").append(groupBaseDn);
      s.append(",\n   primaryUrl = ").append(primaryUrl);
      s.append(",\n   failoverUrl = ").append(failoverUrl);
      s.append(",\n   searchTimeoutSeconds = ").append(searchTimeoutSeconds);
      return s.append("\n}").toString();
   }
}
