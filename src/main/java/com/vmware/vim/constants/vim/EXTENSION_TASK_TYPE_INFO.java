/*
 * Builds the dotted property paths of an ExtensionTaskTypeInfo value under a prefix supplied by
 * the caller, fixing them once at construction.
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_TASK_TYPE_INFO
{
    public static final String TYPE_ = "ExtensionTaskTypeInfo";

    public static final String NS_TYPE_ = "vim25:ExtensionTaskTypeInfo";


    public final String DYNAMIC_TYPE;

    public final String TASK_ID;


    /**
     * A parent of "t" yields "t.dynamicType" and "t.taskID". A null parent is concatenated as the
     * text "null".
     */
    public EXTENSION_TASK_TYPE_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.TASK_ID = parent + ".taskID";
    }
}
