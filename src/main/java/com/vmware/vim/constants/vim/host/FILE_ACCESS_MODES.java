/*
 * Builds paths for six access mode fields, browse through full, under a parent prefix. Its type
 * name constants are ModeInfo, which does not follow the class name.
 */
package com.vmware.vim.constants.vim.host;

public final class FILE_ACCESS_MODES 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String BROWSE;
    public final String READ;
    public final String MODIFY;
    public final String USE;
    public final String ADMIN;
    public final String FULL;

    public FILE_ACCESS_MODES(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        BROWSE = PARENT + ".browse";
        READ = PARENT + ".read";
        MODIFY = PARENT + ".modify";
        USE = PARENT + ".use";
        ADMIN = PARENT + ".admin";
        FULL = PARENT + ".full";
    }

    public static final String NS_TYPE_ = "vim25:ModeInfo";
    public static final String TYPE_ = "ModeInfo";
}
