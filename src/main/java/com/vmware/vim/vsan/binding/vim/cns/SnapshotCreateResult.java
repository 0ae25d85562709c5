package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot create result.
 *
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotCreateResult")
@data
@propertyOrder({ "snapshot", })
public interface SnapshotCreateResult extends SnapshotOperationResult
{
   /**
    * Provides information about volume snapshot.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public Snapshot getSnapshot();

   /**
    * Provides information about volume snapshot.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setSnapshot(final Snapshot _val);
}
