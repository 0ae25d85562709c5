/*
 * Holds only the plain and vim25-namespaced names of the OverheadMemoryManager type.
 */
package com.vmware.vim.constants.vim;

public final class OVERHEAD_MEMORY_MANAGER {

    public static final String NS_TYPE_ = "vim25:OverheadMemoryManager";
    public static final String TYPE_ = "OverheadMemoryManager";

}
