package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The base of the specifications that a software-defined datacenter reconfigures with. It adds no
 * property of its own; the storage-cluster reconfiguration spec extends it.
 */
@versionClass(version10.class)
@wsdlName("SDDCBase")
@data
public class SDDCBase extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public SDDCBase() {
    }
}
