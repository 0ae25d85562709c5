/*
 * Carries only the FileManager type name and its vim25-qualified form. It has no instance paths.
 */
package com.vmware.vim.constants.vim;

public final class FILE_MANAGER
{
    public static final String TYPE_ = "FileManager";

    public static final String NS_TYPE_ = "vim25:FileManager";


}
