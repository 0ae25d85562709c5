/*
 * Holds only the plain and vim25-namespaced names of the OverheadService type.
 */
package com.vmware.vim.constants.vim;

public final class OVERHEAD_SERVICE {

    public static final String NS_TYPE_ = "vim25:OverheadService";
    public static final String TYPE_ = "OverheadService";

}
