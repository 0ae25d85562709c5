package com.vmware.vise.vim.security.data;

/**
 * A permission with the label of its role.
 */
public class PermissionInfo {
   public PermissionData permission;
   public String label;
}
