package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Describes the location where a given mount is provisioned.
 *
 *
 */
@versionClass(version20.class)
@wsdlName("VsanFlrLocation")
public enum VsanFlrLocation {

    /**
     * Unlike the lowercase constants below, this name carries the VsanFlrMountSpec prefix.
     */
    VsanFlrMountSpec_Unknown,

    archive,

    local,

    remote;

}
