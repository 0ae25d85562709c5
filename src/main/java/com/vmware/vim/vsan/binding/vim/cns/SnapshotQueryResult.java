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
 * Result of snapshot query.
 * version18 additions
 * @see SnapshotQueryResultEntry
 */
@internal
@data
@wsdlName("CnsSnapshotQueryResult")
@versionClass(version18.class)
@propertyOrder({ "entries", "cursor" })
public interface SnapshotQueryResult extends DynamicData {
   /**
    * List of results of snapshot query.
    * @see SnapshotQueryResultEntry
    */
    @list
    @optional
    @versionClass(version18.class)
    SnapshotQueryResultEntry[] getEntries();

    // Entries are @optional, so a result may have no entry list at all while still holding a
    // cursor.
    @list
    @optional
    @versionClass(version18.class)
    void setEntries(SnapshotQueryResultEntry[] entries);

   /**
    * A token that tracks the progress of CnsQueryAPI.
    * @see Cursor
    */
    @versionClass(version18.class)
    Cursor getCursor();

    // Unlike the filter's cursor, this one has no @optional annotation, so it is declared as a
    // required property of every result.
    @versionClass(version18.class)
    void setCursor(Cursor cursor);
}
