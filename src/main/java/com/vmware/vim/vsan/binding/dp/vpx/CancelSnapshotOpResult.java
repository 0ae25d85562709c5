package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type for data returned from a cancel snapshot operation.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCancelSnapshotOpResult")
@data
public interface CancelSnapshotOpResult extends DynamicData {

}
