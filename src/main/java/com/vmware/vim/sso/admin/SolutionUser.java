/*
 * Models a solution user as a Principal that adds solution details, which must not be null, and a
 * disabled flag to the identity and optional alias handled by the superclass.
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

public final class SolutionUser extends Principal {

   public SolutionUser(PrincipalId id, SolutionDetails details,
         boolean disabled) {
      // Delegates with a null alias, so both constructors go through the same details check.
      this(id, null, details, disabled);
   }

   public SolutionUser(PrincipalId id, PrincipalId alias,
         SolutionDetails details, boolean disabled) {
      super(id, alias);
      ValidateUtil.validateNotNull(details, "Solution Details");
      this._details = details;
      this._disabled = disabled;
   }

   @Override
   public SolutionDetails getDetails() {
      return this._details;
   }

   public boolean isDisabled() {
      return this._disabled;
   }

   private final SolutionDetails _details;
   private final boolean _disabled;
}
