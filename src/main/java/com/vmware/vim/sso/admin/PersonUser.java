package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * A person user: its details and whether it is disabled or locked out.
 */
public final class PersonUser extends Principal {

   private final PersonDetails _details;
   private final boolean _disabled;
   private final boolean _locked;

   public PersonUser(PrincipalId id, PersonDetails details, boolean disabled, boolean locked) {
      this(id, null, details, disabled, locked);
   }

   public PersonUser(PrincipalId id, PrincipalId alias, PersonDetails details, boolean disabled,
         boolean locked) {
      super(id, alias);
      ValidateUtil.validateNotNull(details, "Person Details");
      _details = details;
      _disabled = disabled;
      _locked = locked;
   }

   @Override
   public PersonDetails getDetails() {
      return _details;
   }

   public boolean isDisabled() {
      return _disabled;
   }

   public boolean isLocked() {
      return _locked;
   }
}
