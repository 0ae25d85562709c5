package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The details of a group.
 */
public final class GroupDetails {
   private final String _description;

   public GroupDetails(String description) {
      _description = description;
   }

   public String getDescription() {
      return _description;
   }

   public GroupDetails() {
      this(null);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      GroupDetails o = (GroupDetails) obj;
      return Objects.equals(_description, o._description);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_description);
   }

   @Override
   public String toString() {
      return "GroupDetails [" + "description=" + _description + "]";
   }
}
