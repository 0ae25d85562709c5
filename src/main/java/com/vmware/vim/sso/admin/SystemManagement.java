package com.vmware.vim.sso.admin;

/**
 * The system settings of the server.
 */
public interface SystemManagement {
}
