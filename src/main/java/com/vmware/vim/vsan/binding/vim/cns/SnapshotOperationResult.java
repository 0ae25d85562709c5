package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot operation result.
 *
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotOperationResult")
@data
public interface SnapshotOperationResult extends VolumeOperationResult
{
}
