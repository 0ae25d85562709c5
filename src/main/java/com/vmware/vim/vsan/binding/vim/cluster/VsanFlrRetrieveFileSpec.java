package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Basic parameters to retrieve a single file.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrRetrieveFileSpec")
@data
public interface VsanFlrRetrieveFileSpec extends VsanFlrQueryFileSpec {

}
