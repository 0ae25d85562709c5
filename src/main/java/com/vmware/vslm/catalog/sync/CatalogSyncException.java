package com.vmware.vslm.catalog.sync;

import com.vmware.vim.binding.vim.TaskInfo;

/**
 * Custom Exception class for handling the scenarios
 * which occur in catalog synchronization process with 
 * respect to vCenter Virtual Disks
 */
public class CatalogSyncException extends Exception {

    private static final long serialVersionUID = -1914419181845158070L;

    /**
     * Set only by the (String, TaskInfo) constructor. It stays null for every other constructor.
     */
    private TaskInfo taskInfo;

    public CatalogSyncException() {
       // do nothing
    }

    public CatalogSyncException(Exception e) {
        super(e);
    }

    public CatalogSyncException(String message) {
        super(message);
    }

    public CatalogSyncException (String message, TaskInfo taskInfo) {
        super(message);
        this.taskInfo = taskInfo;
    }

    public TaskInfo getTaskInfo() {
        return this.taskInfo;
    }
}
