package com.vmware.cis.core.util;

import com.vmware.vim.binding.dataservice.accesscontrol.Role;

import java.net.URI;
import java.util.Arrays;

/**
 * Getters read through to the wrapped role, so its later changes show. All setters throw
 * UnsupportedOperationException.
 */
public class ImmutableRole extends ImmutableAbstract implements Role {
   private static final long serialVersionUID = 1L;
   private final Role _role;

   public ImmutableRole(Role role) {
      super(role);
      this._role = role;
   }

   public long getId() {
      return _role.getId();
   }


   public void setId(long id) {
      // This immutable object doesn't support the operation of setting
      // ID
      throw new UnsupportedOperationException();
   }


   public String getName() {
      return _role.getName();
   }


   public void setName(String name) {
      // This immutable object doesn't support the operation of setting
      // name
      throw new UnsupportedOperationException();
   }


   public String getDescription() {
      return _role.getDescription();
   }


   public void setDescription(String description) {
      // This immutable object doesn't support the operation of setting
      // description
      throw new UnsupportedOperationException();
   }


   public URI getTenant() {
      return _role.getTenant();
   }


   public void setTenant(URI tenant) {
      // This immutable object doesn't support the operation of setting
      // tenant
      throw new UnsupportedOperationException();
   }


   /**
    * A copy is returned so callers cannot alter the wrapped role's array. A null array stays null.
    */
   public String[] getPrivilegeId() {
      if (_role.getPrivilegeId() == null) {
         return null;
      }
      return Arrays.copyOf(_role.getPrivilegeId(), _role.getPrivilegeId().length);
   }


   public void setPrivilegeId(String[] privilegeId) {
      // This immutable object doesn't support the operation of setting
      // privilege ID
      throw new UnsupportedOperationException();
   }

   public long getVersion() {
      return _role.getVersion();
   }


   public void setVersion(long version) {
      // This immutable object doesn't support the operation of setting
      // version
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      return "ImmutableRole [_role=" + _role + "]";
   }

}
