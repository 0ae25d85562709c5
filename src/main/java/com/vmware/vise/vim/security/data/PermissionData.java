package com.vmware.vise.vim.security.data;

/**
 * A permission as the client shows it: the principal (a user or, when group is set, a group)
 * holds the role on the entity, and on what lies under it when it propagates.
 */
public class PermissionData {
   public Object entity;
   public String principal;
   public boolean group;
   public int roleId;
   public boolean propagate;
}
