/*
 * Holds one item of a snapshot query result, pairing a Snapshot with an Exception so each entry
 * carries its own snapshot and its own error. Both are @optional version18 properties, listed as
 * snapshot then error.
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
 * Entry in snapshot query result.
 * version18 additions
 * @see SnapshotQueryResult
 */
@internal
@wsdlName("CnsSnapshotQueryResultEntry")
@versionClass(version18.class)
@data
@propertyOrder({ "snapshot", "error" })
public interface SnapshotQueryResultEntry extends DynamicData {
   /**
    * Snapshot
    * @see Snapshot
    */
   @optional
   @versionClass(version18.class)
   Snapshot getSnapshot();

   // Setter for the snapshot, tagged @optional like the getter.
   @optional
   @versionClass(version18.class)
   void setSnapshot(Snapshot snapshot);

   /**
    * Error encountered, if any.
    * @see Exception
    */
   @optional
   @versionClass(version18.class)
   Exception getError();

   // Setter for the error; being @optional, an entry without an error need not set it.
   @optional
   @versionClass(version18.class)
   void setError(Exception error);
}
