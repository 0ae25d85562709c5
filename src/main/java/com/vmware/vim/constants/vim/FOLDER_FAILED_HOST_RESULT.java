/*
 * Builds the paths of one failed-host entry: hostName, host, context and fault. The context
 * property also gets a LOCALIZABLE_MESSAGE helper rooted at its path. Both batch-add result
 * classes create instances of this class for their failure arrays.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class FOLDER_FAILED_HOST_RESULT
{
    public static final String TYPE_ = "FolderFailedHostResult";

    public static final String NS_TYPE_ = "vim25:FolderFailedHostResult";


    public final String DYNAMIC_TYPE;

    public final String HOST_NAME;

    public final String HOST;

    public final String CONTEXT;

    /**
     * Not an array, so there are no length paths, only this nested helper for the context value.
     */
    public final LOCALIZABLE_MESSAGE CONTEXT_;

    public final String FAULT;


    public FOLDER_FAILED_HOST_RESULT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.HOST_NAME = parent + ".hostName";
        this.HOST = parent + ".host";
        this.CONTEXT = parent + ".context";
        // The helper gets "<parent>.context" as its root. For parent "h", that is "h.context".
        this.CONTEXT_ = new LOCALIZABLE_MESSAGE(CONTEXT);
        this.FAULT = parent + ".fault";
    }
}
