/*
 * Declares four task states in alphabetical order, so ordinals carry no run order.
 */
package com.vmware.vim.sms.domain.enums;

public enum TaskState {
   Error,
   Queued,
   Running,
   Success
}
