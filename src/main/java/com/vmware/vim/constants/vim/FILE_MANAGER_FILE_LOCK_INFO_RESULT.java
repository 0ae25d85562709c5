/*
 * Builds paths for a FileLockInfoResult: a lockInfo array plus a fault path. The array's element
 * helper is a FILE_MANAGER_FILE_LOCK_INFO rooted at "<parent>.lockInfo", which gives element paths
 * such as "<parent>.lockInfo.filePath".
 */
package com.vmware.vim.constants.vim;

public final class FILE_MANAGER_FILE_LOCK_INFO_RESULT
{
    public static final String TYPE_ = "FileLockInfoResult";

    public static final String NS_TYPE_ = "vim25:FileLockInfoResult";


    public final String DYNAMIC_TYPE;

    public final String LOCK_INFO;

    // Array length: _length
    // Array length: length
    public final FILE_MANAGER_FILE_LOCK_INFO LOCK_INFO_;
    public final String LOCK_INFO_LENGTH_;
    public final String LOCK_INFO_LENGTH_PC;

    public final String FAULT;


    public FILE_MANAGER_FILE_LOCK_INFO_RESULT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        // LOCK_INFO is assigned before the length paths and helper, which all read it.
        this.LOCK_INFO = parent + ".lockInfo";
        this.LOCK_INFO_LENGTH_ = LOCK_INFO + "._length";
        this.LOCK_INFO_LENGTH_PC = LOCK_INFO + ".length";
        this.LOCK_INFO_ = new FILE_MANAGER_FILE_LOCK_INFO(LOCK_INFO);
        // FAULT has no nested helper, so callers get only its base path.
        this.FAULT = parent + ".fault";
    }
}
