package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DirectoryStore (vim.host.DirectoryStore)
 */
@fullyQualifiedEvdatixName("vim.host.DirectoryStore")
@managed
@versionClass(version6.class)
@wsdlName("HostDirectoryStore")
public interface DirectoryStore
    extends AuthenticationStore
{
}
