/*
 * Names one volume and, optionally, one snapshot of it to look up in a snapshot query. The
 * volumeId accessors carry no @optional while the snapshotId ones do, so a spec must name a volume
 * but may leave the snapshot out.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Specific query parameters to fetch snapshot for a volume
 * version18 additions
 * @see SnapshotId
 */
@internal
@data
@wsdlName("CnsSnapshotQuerySpec")
@versionClass(version18.class)
@propertyOrder({ "volumeId", "snapshotId" })
public interface SnapshotQuerySpec extends DynamicData {
   /**
    * Volume ID.
    * @attribute required
    */
    @versionClass(version18.class)
    VolumeId getVolumeId();

    // Not @optional, matching the required attribute noted on the getter.
    @versionClass(version18.class)
    void setVolumeId(VolumeId volumeId);

   /**
    * Snapshot ID.
    * @attribute optional
    */
    @optional
    @versionClass(version18.class)
    SnapshotId getSnapshotId();

    // Setter for the snapshot id, @optional like its getter.
    @optional
    @versionClass(version18.class)
    void setSnapshotId(SnapshotId snapshotId);
}
