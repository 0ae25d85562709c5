/*
 * Fifteen states that a protected entity can report. ProtectionInfo keeps its state as a String
 * rather than as this enum type, so nothing shown checks that a stored state is one of these
 * names.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The enumeration represents the different protection state supported by DP.
 */
@versionClass(version11.class)
@wsdlName("VsanDpProtectionState")
public enum ProtectionState {
   healthOk,
   protectionNotConfigured,
   fullSyncInProgress,
   protectionNotOwner,
   invalidConfiguration,
   vmQuiescingFailure,
   unknown,
   cgObjectUnavailable,
   localRetentionFailure,
   archiveStorageNotAccessible,
   archiveStorageNoSpace,
   archiveTargetNotConfigured,
   localStorageUsageExceededThreshold,
   containsUnpromotedObjects,
   multipleCgsForPE,
}
