/*
 * Enumerates the kinds of check made before a mount. precheck_unknown sits among the check kinds
 * as the one prefixed name.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Types for precheck for mount operation
 */
@versionClass(version13.class)
@wsdlName("VimVsanMountPrecheckType")
public enum MountPrecheckType {
    supportedConfiguration,
    vsanFormatVersion,
    networkLatency,
    connectivity,
    serverClusterLimit,
    precheck_unknown,
    clientClusterLimit,
}
