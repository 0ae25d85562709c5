/*
 * Lists three kinds of container for a vSAN object: VM, FileShare, and an unknown constant
 * declared first, so its ordinal is 0.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanObjectContainerType")
public enum VsanObjectContainerType {

    VsanObjectContainerType_Unknown,
    VM,
    FileShare,
}
