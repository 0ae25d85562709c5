package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The connection details of an LDAP identity source.
 */
public final class LdapIdentitySourceDetails {
   private final String _friendlyName;
   private final String _userBaseDn;
   private final String _groupBaseDn;
   private final java.net.URI _primaryUrl;
   private final java.net.URI _failoverUrl;

   public LdapIdentitySourceDetails(String friendlyName, String userBaseDn, String groupBaseDn, java.net.URI primaryUrl, java.net.URI failoverUrl) {
      _friendlyName = friendlyName;
      _userBaseDn = userBaseDn;
      _groupBaseDn = groupBaseDn;
      _primaryUrl = primaryUrl;
      _failoverUrl = failoverUrl;
   }

   public String getFriendlyName() {
      return _friendlyName;
   }

   public String getUserBaseDn() {
      return _userBaseDn;
   }

   public String getGroupBaseDn() {
      return _groupBaseDn;
   }

   public java.net.URI getPrimaryUrl() {
      return _primaryUrl;
   }

   public java.net.URI getFailoverUrl() {
      return _failoverUrl;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      LdapIdentitySourceDetails o = (LdapIdentitySourceDetails) obj;
      return Objects.equals(_friendlyName, o._friendlyName) && Objects.equals(_userBaseDn, o._userBaseDn) && Objects.equals(_groupBaseDn, o._groupBaseDn) && Objects.equals(_primaryUrl, o._primaryUrl) && Objects.equals(_failoverUrl, o._failoverUrl);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_friendlyName, _userBaseDn, _groupBaseDn, _primaryUrl, _failoverUrl);
   }

   @Override
   public String toString() {
      return "LdapIdentitySourceDetails [" + "friendlyName=" + _friendlyName + ", " + "userBaseDn=" + _userBaseDn + ", " + "groupBaseDn=" + _groupBaseDn + ", " + "primaryUrl=" + _primaryUrl + ", " + "failoverUrl=" + _failoverUrl + "]";
   }
}
