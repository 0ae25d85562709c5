package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The details of an external (LDAP) domain.
 */
public final class ExternalDomainDetails {
   private final String _friendlyName;
   private final String _userBaseDn;
   private final String _groupBaseDn;
   private final java.net.URI _primaryUrl;
   private final java.net.URI _failoverUrl;
   private final int _searchTimeoutSeconds;

   public ExternalDomainDetails(String friendlyName, String userBaseDn, String groupBaseDn, java.net.URI primaryUrl, java.net.URI failoverUrl, int searchTimeoutSeconds) {
      _friendlyName = friendlyName;
      _userBaseDn = userBaseDn;
      _groupBaseDn = groupBaseDn;
      _primaryUrl = primaryUrl;
      _failoverUrl = failoverUrl;
      _searchTimeoutSeconds = searchTimeoutSeconds;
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

   public int getSearchTimeoutSeconds() {
      return _searchTimeoutSeconds;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      ExternalDomainDetails o = (ExternalDomainDetails) obj;
      return Objects.equals(_friendlyName, o._friendlyName) && Objects.equals(_userBaseDn, o._userBaseDn) && Objects.equals(_groupBaseDn, o._groupBaseDn) && Objects.equals(_primaryUrl, o._primaryUrl) && Objects.equals(_failoverUrl, o._failoverUrl) && _searchTimeoutSeconds == o._searchTimeoutSeconds;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_friendlyName, _userBaseDn, _groupBaseDn, _primaryUrl, _failoverUrl, _searchTimeoutSeconds);
   }

   @Override
   public String toString() {
      return "ExternalDomainDetails [" + "friendlyName=" + _friendlyName + ", " + "userBaseDn=" + _userBaseDn + ", " + "groupBaseDn=" + _groupBaseDn + ", " + "primaryUrl=" + _primaryUrl + ", " + "failoverUrl=" + _failoverUrl + ", " + "searchTimeoutSeconds=" + _searchTimeoutSeconds + "]";
   }
}
