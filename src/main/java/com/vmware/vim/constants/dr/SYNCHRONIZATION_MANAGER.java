/*
 * Holds the syncRecords paths of a DrSynchronizationManager, which carry no prefix, and a static
 * record helper built from "syncRecords", giving paths such as "syncRecords.peerVersion".
 */
package com.vmware.vim.constants.dr;

public final class SYNCHRONIZATION_MANAGER {
   public static final String NS_TYPE_ = "dr0:DrSynchronizationManager";
   public static final String TYPE_ = "DrSynchronizationManager";
   public static final String SYNC_RECORDS = "syncRecords";
   public static final String SYNC_RECORDS_LENGTH_ = "syncRecords._length";
   public static final String SYNC_RECORDS_LENGTH_PC = "syncRecords.length";
   public static final SYNCHRONIZATION_MANAGER_SYNC_RECORD SYNC_RECORDS_ = new SYNCHRONIZATION_MANAGER_SYNC_RECORD("syncRecords");
}
