/*
 * Computes the paths of a FolderBatchAddHostsToClusterResult under a parent prefix. It has three
 * arrays. hostsAddedToCluster has length paths only. The two failure arrays,
 * hostsFailedInventoryAdd and hostsFailedMoveToCluster, each get length paths and a
 * FOLDER_FAILED_HOST_RESULT helper rooted at their own base path, so their element paths stay
 * distinct.
 */
package com.vmware.vim.constants.vim;

public final class FOLDER_BATCH_ADD_HOSTS_TO_CLUSTER_RESULT
{
    public static final String TYPE_ = "FolderBatchAddHostsToClusterResult";

    public static final String NS_TYPE_ = "vim25:FolderBatchAddHostsToClusterResult";


    public final String DYNAMIC_TYPE;

    /**
     * This array has no element helper, so only its base and length paths exist.
     */
    public final String HOSTS_ADDED_TO_CLUSTER;

    // Array length: _length
    // Array length: length
    public final String HOSTS_ADDED_TO_CLUSTER_LENGTH_;
    public final String HOSTS_ADDED_TO_CLUSTER_LENGTH_PC;

    /**
     * For parent "r", the base path is "r.hostsFailedInventoryAdd", and the helper below yields
     * "r.hostsFailedInventoryAdd.hostName".
     */
    public final String HOSTS_FAILED_INVENTORY_ADD;

    // Array length: _length
    // Array length: length
    public final FOLDER_FAILED_HOST_RESULT HOSTS_FAILED_INVENTORY_ADD_;
    public final String HOSTS_FAILED_INVENTORY_ADD_LENGTH_;
    public final String HOSTS_FAILED_INVENTORY_ADD_LENGTH_PC;

    /**
     * This failure list shares its helper type with the inventory-add list but uses a different
     * root, so the two lists' element paths never overlap.
     */
    public final String HOSTS_FAILED_MOVE_TO_CLUSTER;

    // Array length: _length
    // Array length: length
    public final FOLDER_FAILED_HOST_RESULT HOSTS_FAILED_MOVE_TO_CLUSTER_;
    public final String HOSTS_FAILED_MOVE_TO_CLUSTER_LENGTH_;
    public final String HOSTS_FAILED_MOVE_TO_CLUSTER_LENGTH_PC;


    /**
     * Each array block sets its base path first, because the length paths and helper read it and
     * Java forbids reading an unassigned blank final.
     */
    public FOLDER_BATCH_ADD_HOSTS_TO_CLUSTER_RESULT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.HOSTS_ADDED_TO_CLUSTER = parent + ".hostsAddedToCluster";
        this.HOSTS_ADDED_TO_CLUSTER_LENGTH_ = HOSTS_ADDED_TO_CLUSTER + "._length";
        this.HOSTS_ADDED_TO_CLUSTER_LENGTH_PC = HOSTS_ADDED_TO_CLUSTER + ".length";
        this.HOSTS_FAILED_INVENTORY_ADD = parent + ".hostsFailedInventoryAdd";
        this.HOSTS_FAILED_INVENTORY_ADD_LENGTH_ = HOSTS_FAILED_INVENTORY_ADD + "._length";
        this.HOSTS_FAILED_INVENTORY_ADD_LENGTH_PC = HOSTS_FAILED_INVENTORY_ADD + ".length";
        this.HOSTS_FAILED_INVENTORY_ADD_ = new FOLDER_FAILED_HOST_RESULT(HOSTS_FAILED_INVENTORY_ADD);
        this.HOSTS_FAILED_MOVE_TO_CLUSTER = parent + ".hostsFailedMoveToCluster";
        this.HOSTS_FAILED_MOVE_TO_CLUSTER_LENGTH_ = HOSTS_FAILED_MOVE_TO_CLUSTER + "._length";
        this.HOSTS_FAILED_MOVE_TO_CLUSTER_LENGTH_PC = HOSTS_FAILED_MOVE_TO_CLUSTER + ".length";
        // For parent "r", this helper's FAULT path is "r.hostsFailedMoveToCluster.fault".
        // Constructing one result therefore allocates two failed-host helpers.
        this.HOSTS_FAILED_MOVE_TO_CLUSTER_ = new FOLDER_FAILED_HOST_RESULT(HOSTS_FAILED_MOVE_TO_CLUSTER);
    }
}
