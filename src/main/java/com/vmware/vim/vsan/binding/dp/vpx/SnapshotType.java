package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

// This enum type enumerates different types of snapshots.
@versionClass(version16.class)
@wsdlName("DpSnapshotType")
public enum SnapshotType {

    /**
     * consistent and will maintain write order consistency
     * at the VSS Application Set level.
     */
    vssAppConsistentFull,

    /**
     * Application consistent snapshot.
     */
    applicationConsistent,

    /**
     * The snapshot will represent a power-on crash scenario,
     * without application intervention; and does not record
     * change history nor is the server (where data resides)
     * engaged.
     */
    crashConsistent,

    /**
     * The snapshot preserves only the metadata set for the
     * protected entity in the Data Protection framework's
     * meta store.
     */
    metadataOnly,

    /**
     * Created by DP client library for the purpose of cloning VMs,
     * fresh back ups for all the virtual disks are created.
     */
    vssAppConsistentCopy,

    /**
     * The value of snapshot type is unknown,
     * indicating an error condition.
     */
    snapshotTypeUnknown,
}
