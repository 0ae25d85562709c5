package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code
 * com.vmware.vim.binding.vim.host.LocalAuthentication} managed object is the
 * authentication store for local accounts of the host.
 */
@fullyQualifiedEvdatixName("vim.host.LocalAuthentication")
@managed
@versionClass(version6.class)
@wsdlName("HostLocalAuthentication")
public interface LocalAuthentication extends AuthenticationStore {
}
