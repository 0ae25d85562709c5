package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Base class for directory server configuration, to be extended/implemented in
 * different directory types.
 */
@versionClass(version15.class)
@wsdlName("VsanDirectoryServerConfig")
@data
public interface DirectoryServerConfig extends DynamicData {

}
