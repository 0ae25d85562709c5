package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * A domain of an identity source: its name and alias.
 */
public final class Domain {
   private final String _name;
   private final String _alias;

   public Domain(String name, String alias) {
      _name = name;
      _alias = alias;
   }

   public String getName() {
      return _name;
   }

   public String getAlias() {
      return _alias;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      Domain o = (Domain) obj;
      return Objects.equals(_name, o._name) && Objects.equals(_alias, o._alias);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_name, _alias);
   }

   @Override
   public String toString() {
      return "Domain [" + "name=" + _name + ", " + "alias=" + _alias + "]";
   }
}
