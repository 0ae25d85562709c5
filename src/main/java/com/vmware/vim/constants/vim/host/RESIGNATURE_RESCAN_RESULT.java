/*
 * Builds property-path strings under a caller-supplied prefix. It also holds a VMFS_RESCAN_RESULT
 * built on the rescan path, so that helper's paths extend this one.
 */
package com.vmware.vim.constants.vim.host;

public final class RESIGNATURE_RESCAN_RESULT {
    public static final String TYPE_ = "HostResignatureRescanResult";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String RESCAN;
    public final String RESCAN_LENGTH_;
    public final String RESCAN_LENGTH_PC;
    public final VMFS_RESCAN_RESULT RESCAN_;
    public final String RESULT;

    public RESIGNATURE_RESCAN_RESULT(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        RESCAN = arg + ".rescan";
        // The rescan array has two length paths. With prefix "r" they are "r.rescan._length" and
        // "r.rescan.length", and they differ only in the leading underscore of the last segment.
        RESCAN_LENGTH_ = arg + ".rescan._length";
        RESCAN_LENGTH_PC = arg + ".rescan.length";
        RESCAN_ = new VMFS_RESCAN_RESULT(arg + ".rescan");
        RESULT = arg + ".result";
    }
}
