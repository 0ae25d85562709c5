package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * Represents a user group.
 * 
 */
public final class Group extends Principal {
   private final GroupDetails _details;

   /**
    * Group data aggregator.
    * 
    * @param id Mandatory. An unique group identifier. Cannot be null.
    * @param details Mandatory. Group principal details. Cannot be null.
    *           
    * @throw IllegalArgumentException When {@code details} is null.
    */
   public Group(PrincipalId id, GroupDetails details) {
      // A null alias means the group has no associated principal in an external domain.
      this(id, null, details);
   }

   /**
    * Group data aggregator.
    * 
    * @param id Mandatory. An unique group identifier. Cannot be null.
    * @param alias Optional. The principal (group) in the external domain
    *           to be associated with this local domain group. 
    * @param details Mandatory. A set of detailed attributes for the group. 
    *           Cannot be null.
    * @throw IllegalArgumentException When {@code details} is null.
    */
   public Group(PrincipalId id, PrincipalId alias, GroupDetails details) {
      super(id, alias);
      // This check can only follow super(...), since Java requires the superclass constructor call
      // first. So a null details is rejected after id and alias are already passed to Principal.
      ValidateUtil.validateNotNull(details, "Group Details");
      _details = details;
   }

   /**
    * User-created details attached to this group.
    * 
    * @return The data.
    */
   @Override
   public GroupDetails getDetails() {
      return this._details;
   }
}
