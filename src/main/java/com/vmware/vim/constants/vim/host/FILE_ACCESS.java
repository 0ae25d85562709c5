/*
 * Holds the who and what paths of a file access entry under a parent prefix, fixed at
 * construction.
 */
package com.vmware.vim.constants.vim.host;

public final class FILE_ACCESS 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String WHO;
    public final String WHAT;

    public FILE_ACCESS(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        WHO = PARENT + ".who";
        WHAT = PARENT + ".what";
    }

    public static final String NS_TYPE_ = "vim25:HostFileAccess";
    public static final String TYPE_ = "HostFileAccess";
}
