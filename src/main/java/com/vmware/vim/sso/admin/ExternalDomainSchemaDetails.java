package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * Where the users and groups of an Active Directory domain are found.
 */
public final class ExternalDomainSchemaDetails {
   private final String _userBaseDn;
   private final String _groupBaseDn;

   public ExternalDomainSchemaDetails(String userBaseDn, String groupBaseDn) {
      _userBaseDn = userBaseDn;
      _groupBaseDn = groupBaseDn;
   }

   public String getUserBaseDn() {
      return _userBaseDn;
   }

   public String getGroupBaseDn() {
      return _groupBaseDn;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      ExternalDomainSchemaDetails o = (ExternalDomainSchemaDetails) obj;
      return Objects.equals(_userBaseDn, o._userBaseDn) && Objects.equals(_groupBaseDn, o._groupBaseDn);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_userBaseDn, _groupBaseDn);
   }

   @Override
   public String toString() {
      return "ExternalDomainSchemaDetails [" + "userBaseDn=" + _userBaseDn + ", " + "groupBaseDn=" + _groupBaseDn + "]";
   }
}
