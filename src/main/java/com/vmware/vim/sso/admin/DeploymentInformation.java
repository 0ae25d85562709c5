package com.vmware.vim.sso.admin;

/**
 * What the server tells of its deployment.
 */
public interface DeploymentInformation {
}
