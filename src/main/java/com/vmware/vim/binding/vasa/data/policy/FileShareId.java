package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Uniquely identifies a FileShare entity.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaFileShareId")
@data
public interface FileShareId extends StorageObjectId {
}
