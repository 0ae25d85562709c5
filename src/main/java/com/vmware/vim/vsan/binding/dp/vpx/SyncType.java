package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

// This enum type enumerates different types of sync.
@versionClass(version16.class)
@wsdlName("DpSyncType")
public enum SyncType {

    /**
     * The delta sync represents a sync between two snapshots.
     */
    deltaSync,

    /**
     * The value of sync type is unknown,
     * indicating an error condition.
     */
    syncTypeUnknown,

    /**
     * The full sync represents a sync of one single snapshot.
     */
    fullSync,
}
