/*
 * Records one role together with the attribute tags, NAME_ATTR and/or ID_ATTR, that clash with the
 * merge target; RoleConflictResolver reads these tags to decide whether to rename the role, give
 * it a new id, or both.
 */
package com.vmware.vim.jointool.configcomponentimpl.role;

import com.vmware.vim.jointool.Conflict;

import java.util.HashSet;
import java.util.Set;

/**
 * An entity conflict for role objects.
 */
public class RoleConflict implements Conflict {

   /**
    * Use these constants to indicate which conflict attributes we have. 
    */
   public final static String NAME_ATTR = "Name";
   public final static String ID_ATTR = "Id";

   private RoleConfig.Role _entity;
   private Set<String> _conflictAttrs;

   /* package private */ RoleConflict(RoleConfig.Role entity, Set<String> attrs) {
      _entity = entity;
      // Copies the tag set so later changes to the caller's set do not alter this conflict.
      _conflictAttrs = new HashSet<String>(attrs);
   }

   @Override
   public RoleConfig.Role getEntity() {
      return _entity;
   }

   @Override
   public Set<String> getAttributes() {
      return _conflictAttrs;
   }

   @Override
   public String toString() {
      StringBuilder strBuilder = new StringBuilder();
      strBuilder.append("Entity: ");
      strBuilder.append(_entity.toString());
      strBuilder.append("Conflicts: ");
      // Tags are appended with no separator, in set order, giving for example NameId.
      for (String conflict : _conflictAttrs) {
         strBuilder.append(conflict);
      }
      strBuilder.append("\n");
      return strBuilder.toString();
   }

}
