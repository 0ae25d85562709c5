/*
 * Builds the paths of every scalar field of a lock-info record under a parent prefix. The wire
 * type names in TYPE_ and NS_TYPE_ are "FileLockInfo", not the class name. Code that matches on
 * type strings must use those constants rather than derive names from the class.
 */
package com.vmware.vim.constants.vim;

public final class FILE_MANAGER_FILE_LOCK_INFO
{
    public static final String TYPE_ = "FileLockInfo";

    public static final String NS_TYPE_ = "vim25:FileLockInfo";


    public final String DYNAMIC_TYPE;

    public final String FILE_PATH;

    public final String HOST;

    public final String MAC;

    public final String ID;

    public final String WORLD_NAME;

    public final String OWNER_ID;

    public final String LOCK_MODE;

    public final String ACQUIRED;

    public final String HEARTBEAT;

    public final String REF_COUNT;


    /**
     * Every field is a plain "<parent>.<name>" concatenation. For example, parent "l" gives
     * "l.worldName" and "l.refCount". No field depends on another, so their order here does not
     * matter.
     */
    public FILE_MANAGER_FILE_LOCK_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.FILE_PATH = parent + ".filePath";
        this.HOST = parent + ".host";
        this.MAC = parent + ".mac";
        this.ID = parent + ".id";
        this.WORLD_NAME = parent + ".worldName";
        this.OWNER_ID = parent + ".ownerId";
        this.LOCK_MODE = parent + ".lockMode";
        this.ACQUIRED = parent + ".acquired";
        this.HEARTBEAT = parent + ".heartbeat";
        this.REF_COUNT = parent + ".refCount";
    }
}
