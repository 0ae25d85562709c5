package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

import java.util.Objects;

/**
 * A principal of the directory (person user, solution user or group): its id, an optional alias
 * and its details.
 */
public abstract class Principal {

   private final PrincipalId _id;
   private final PrincipalId _alias;

   protected Principal(PrincipalId id, PrincipalId alias) {
      ValidateUtil.validateNotNull(id, "Principal id");
      _id = id;
      _alias = alias;
   }

   public PrincipalId getId() {
      return _id;
   }

   /** @return the alias of the principal, or null */
   public PrincipalId getAlias() {
      return _alias;
   }

   public abstract Object getDetails();

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      Principal other = (Principal) obj;
      return _id.equals(other._id) && Objects.equals(_alias, other._alias)
            && Objects.equals(getDetails(), other.getDetails());
   }

   @Override
   public int hashCode() {
      return Objects.hash(_id, _alias, getDetails());
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + " [id=" + _id + ", alias=" + _alias + ", details="
            + getDetails() + "]";
   }
}
