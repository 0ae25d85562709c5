/*
 * Declares five subject kinds, with Other for anything not listed.
 */
package com.vmware.vim.sms.domain.enums;

public enum MatchingSubjectType {
   VirtualMachine,
   VirtualMachineConfig,   
   VirtualDisk,
   Swap,
   Other
}
