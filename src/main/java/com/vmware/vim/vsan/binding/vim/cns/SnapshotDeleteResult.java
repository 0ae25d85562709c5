package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot delete result.
 *
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotDeleteResult")
@data
@propertyOrder({ "snapshotId", })
public interface SnapshotDeleteResult extends SnapshotOperationResult
{
   /**
    * Unique ID of the snapshot.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public SnapshotId getSnapshotId();

   /**
    * Unique ID of the snapshot.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setSnapshotId(final SnapshotId _val);
}
