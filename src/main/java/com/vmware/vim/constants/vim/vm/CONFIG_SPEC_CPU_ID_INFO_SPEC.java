/*
 * Builds the dotted property paths for a CPU ID info spec under a given prefix: with "spec" the
 * constructor yields "spec.operation", "spec.removeKey" and "spec.info", plus a CPU_ID_INFO helper
 * rooted at "spec.info".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.CPU_ID_INFO;

public final class CONFIG_SPEC_CPU_ID_INFO_SPEC {
    public static final String NS_TYPE_ = "vim25:VirtualMachineCpuIdInfoSpec";
    public static final String TYPE_ = "VirtualMachineCpuIdInfoSpec";
    public final String DYNAMIC_TYPE;
    public final String OPERATION;
    public final String REMOVE_KEY;
    public final String INFO;
    public final CPU_ID_INFO INFO_;

    public CONFIG_SPEC_CPU_ID_INFO_SPEC(String PREFIX) {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        OPERATION = PREFIX + ".operation";
        REMOVE_KEY = PREFIX + ".removeKey";
        INFO = PREFIX + ".info";
        INFO_ = new CPU_ID_INFO(PREFIX + ".info");
    }
}
