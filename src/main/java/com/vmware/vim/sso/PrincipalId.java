package com.vmware.vim.sso;

import java.util.Arrays;
import java.util.Objects;

/**
 * The id of a principal: its name and the domain it belongs to.
 */
public final class PrincipalId {
   private final String _name;
   private final String _domain;

   public PrincipalId(String name, String domain) {
      com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotNull(name, "name");
      com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotNull(domain, "domain");
      _name = name;
      _domain = domain;
   }

   public String getName() {
      return _name;
   }

   public String getDomain() {
      return _domain;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      PrincipalId o = (PrincipalId) obj;
      return Objects.equals(_name, o._name) && Objects.equals(_domain, o._domain);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_name, _domain);
   }

   @Override
   public String toString() {
      return "PrincipalId [" + "name=" + _name + ", " + "domain=" + _domain + "]";
   }
}
