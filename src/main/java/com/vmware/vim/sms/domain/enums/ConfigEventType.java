/*
 * Declares three configuration event kinds: New, Update and Delete.
 */
package com.vmware.vim.sms.domain.enums;

public enum ConfigEventType {
   New,
   Update,
   Delete
}
