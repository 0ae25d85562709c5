/*
 * Computes the paths of a FolderBatchAddStandaloneHostsResult: an addedHosts array with length
 * paths only, and a hostsFailedInventoryAdd array with a FOLDER_FAILED_HOST_RESULT element helper.
 * The layout mirrors the cluster variant without the move-to-cluster list.
 */
package com.vmware.vim.constants.vim;

public final class FOLDER_BATCH_ADD_STANDALONE_HOSTS_RESULT
{
    public static final String TYPE_ = "FolderBatchAddStandaloneHostsResult";

    public static final String NS_TYPE_ = "vim25:FolderBatchAddStandaloneHostsResult";


    public final String DYNAMIC_TYPE;

    /**
     * addedHosts has no element helper.
     */
    public final String ADDED_HOSTS;

    // Array length: _length
    // Array length: length
    public final String ADDED_HOSTS_LENGTH_;
    public final String ADDED_HOSTS_LENGTH_PC;

    public final String HOSTS_FAILED_INVENTORY_ADD;

    // Array length: _length
    // Array length: length
    public final FOLDER_FAILED_HOST_RESULT HOSTS_FAILED_INVENTORY_ADD_;
    public final String HOSTS_FAILED_INVENTORY_ADD_LENGTH_;
    public final String HOSTS_FAILED_INVENTORY_ADD_LENGTH_PC;


    /**
     * For parent "s", ADDED_HOSTS_LENGTH_ is "s.addedHosts._length" and HOSTS_FAILED_INVENTORY_ADD
     * is "s.hostsFailedInventoryAdd".
     */
    public FOLDER_BATCH_ADD_STANDALONE_HOSTS_RESULT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.ADDED_HOSTS = parent + ".addedHosts";
        this.ADDED_HOSTS_LENGTH_ = ADDED_HOSTS + "._length";
        this.ADDED_HOSTS_LENGTH_PC = ADDED_HOSTS + ".length";
        this.HOSTS_FAILED_INVENTORY_ADD = parent + ".hostsFailedInventoryAdd";
        this.HOSTS_FAILED_INVENTORY_ADD_LENGTH_ = HOSTS_FAILED_INVENTORY_ADD + "._length";
        this.HOSTS_FAILED_INVENTORY_ADD_LENGTH_PC = HOSTS_FAILED_INVENTORY_ADD + ".length";
        // Built after its base path is assigned. Element paths such as
        // "s.hostsFailedInventoryAdd.host" come from this helper.
        this.HOSTS_FAILED_INVENTORY_ADD_ = new FOLDER_FAILED_HOST_RESULT(HOSTS_FAILED_INVENTORY_ADD);
    }
}
