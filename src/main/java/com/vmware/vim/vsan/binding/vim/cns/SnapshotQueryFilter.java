/*
 * Groups a list of SnapshotQuerySpec entries with an optional Cursor, so one filter can ask about
 * snapshots of several volumes and carry a paging position. Both properties are version18 and
 * @optional, listed in propertyOrder as specs then cursor.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Filter for snapshot query.
 * version18 additions
 */
@internal
@data
@wsdlName("CnsSnapshotQueryFilter")
@versionClass(version18.class)
@propertyOrder({ "snapshotQuerySpecs", "cursor" })
public interface SnapshotQueryFilter extends DynamicData {
   /**
    * List of Snapshot queries.
    * @see SnapshotQuerySpec
    */
    @list
    @optional
    @versionClass(version18.class)
    SnapshotQuerySpec[] getSnapshotQuerySpecs();

    // Setter for the spec list, annotated @list like its getter.
    @list
    @optional
    @versionClass(version18.class)
    void setSnapshotQuerySpecs(SnapshotQuerySpec[] snapshotQuerySpecs);

   /**
    * A token that tracks the progress of CnsQueryAPI
    * @see Cursor
    */
    @optional
    @versionClass(version18.class)
    Cursor getCursor();

    // The Cursor is @optional here, so a filter may be sent without one.
    @optional
    @versionClass(version18.class)
    void setCursor(Cursor cursor);
}
