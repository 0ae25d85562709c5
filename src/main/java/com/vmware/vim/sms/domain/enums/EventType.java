/*
 * Declares five event kinds, from System through Rebind, as constants.
 */
package com.vmware.vim.sms.domain.enums;

public enum EventType {
   System,
   Config,
   Policy,
   ConfigProtocolEndpoint,
   Rebind
}
