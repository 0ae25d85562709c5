/*
 * Hardware health result with three values. The declared order is warning, critical, ok, so
 * ordinal() does not rank severity.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Possible hardware health results
 */
@versionClass(version13.class)
@wsdlName("VsanHardwareHealth")
public enum VsanHardwareHealth {
    warning,
    critical,
    ok,
}
