/*
 * Maps the five BatchResult properties to paths under one base path, all plain strings. For
 * basePath "b", HOST_KEY is "b.hostKey" and FAULT is "b.fault".
 */
package com.vmware.vim.constants.vim;

public final class BATCH_RESULT {
    public static final String NS_TYPE_ = "vim25:BatchResult";
    public static final String TYPE_ = "BatchResult";
    public final String DYNAMIC_TYPE;
    public final String RESULT;
    public final String HOST_KEY;
    public final String DS;
    public final String FAULT;

    public BATCH_RESULT(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        RESULT = basePath + ".result";
        HOST_KEY = basePath + ".hostKey";
        DS = basePath + ".ds";
        FAULT = basePath + ".fault";
    }
}
