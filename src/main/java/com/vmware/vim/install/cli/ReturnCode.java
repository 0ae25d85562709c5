package com.vmware.vim.install.cli;

/**
 * The outcome of an installer command; the tool exits with its ordinal, so Success is 0.
 */
public enum ReturnCode {
   Success,
   OperationFailed,
   InvalidInput,
   NotPrivileged,
   RegistrationFailed
}
