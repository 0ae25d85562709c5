/*
 * Read-only wrapper over a PersistedRole: the role fields come from ImmutableRole, the merged-with
 * id is read from the wrapped role on each call, and its setter throws
 * UnsupportedOperationException.
 */
package com.vmware.cis.core.util;

import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;

public class ImmutablePersistedRole extends ImmutableRole implements PersistedRole {
   private static final long serialVersionUID = 1L;
   private final PersistedRole _role;

   public ImmutablePersistedRole(PersistedRole role) {
      super(role);
      this._role = role;
   }

   public Long getMergedWith() {
      return _role.getMergedWith();
   }

   public void setMergedWith(Long mergedWith) {
      throw new UnsupportedOperationException();
   }

}
