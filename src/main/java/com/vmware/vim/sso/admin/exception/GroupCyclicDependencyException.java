package com.vmware.vim.sso.admin.exception;

/**
 * Adding the group would make a group a member of itself.
 */
public class GroupCyclicDependencyException extends ServiceException {
   private static final long serialVersionUID = 1L;
   private final String _groupBeingAdded;
   private final String _existingGroup;

   public GroupCyclicDependencyException(String groupBeingAdded, String existingGroup) {
      super(String.format("Adding group '%s' to group '%s' makes a cycle.", groupBeingAdded,
            existingGroup));
      _groupBeingAdded = groupBeingAdded;
      _existingGroup = existingGroup;
   }

   public String getGroupBeingAdded() {
      return _groupBeingAdded;
   }

   public String getExistingGroup() {
      return _existingGroup;
   }
}
