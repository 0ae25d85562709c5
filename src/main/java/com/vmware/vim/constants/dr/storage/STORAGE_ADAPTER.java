/*
 * Holds fixed property-path strings for a storage adapter object. Unlike the prefix-taking classes
 * in this package, every constant here is a bare member name with no leading prefix. Array members
 * carry a plain path plus "._length" and ".length" forms. The nested builders are created once, as
 * static fields, when the class initializes, and each is rooted at its member name.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER
{
    public static final String TYPE_ = "DrStorageStorageAdapter";
    public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapter";
    
    public static final String CONNECTION_PROMPT = "connectionPrompt";
    public static final String CONNECTION_PROMPT_LENGTH_ = "connectionPrompt._length";
    public static final String CONNECTION_PROMPT_LENGTH_PC = "connectionPrompt.length";
    /**
     * This builder is built during class initialization, so its paths begin "connectionPrompt."
     * and cannot take any other prefix.
     */
    public static final ADAPTER_CONNECTION_PROMPT CONNECTION_PROMPT_ = new ADAPTER_CONNECTION_PROMPT("connectionPrompt");
    public static final String FEATURES = "features";
    /**
     * features is not an array, so it has a nested builder but no length paths.
     */
    public static final STORAGE_ADAPTER_FEATURES FEATURES_ = new STORAGE_ADAPTER_FEATURES("features");
    /**
     * reloadFault and reloadTask are plain single paths, with neither a builder nor length paths.
     */
    public static final String RELOAD_FAULT = "reloadFault";
    public static final String PEER = "peer";
    public static final String PEER_LENGTH_ = "peer._length";
    public static final String PEER_LENGTH_PC = "peer.length";
    public static final STORAGE_ADAPTER_PEER PEER_ = new STORAGE_ADAPTER_PEER("peer");
    public static final String REPLICATION_SOFTWARE = "replicationSoftware";
    public static final String REPLICATION_SOFTWARE_LENGTH_ = "replicationSoftware._length";
    public static final String REPLICATION_SOFTWARE_LENGTH_PC = "replicationSoftware.length";
    public static final STORAGE_ADAPTER_REPLICATION_SOFTWARE REPLICATION_SOFTWARE_ = new STORAGE_ADAPTER_REPLICATION_SOFTWARE("replicationSoftware");
    public static final String ARRAY_MODEL = "arrayModel";
    public static final String ARRAY_MODEL_LENGTH_ = "arrayModel._length";
    public static final String ARRAY_MODEL_LENGTH_PC = "arrayModel.length";
    public static final STORAGE_ADAPTER_ARRAY_MODEL ARRAY_MODEL_ = new STORAGE_ADAPTER_ARRAY_MODEL("arrayModel");
    public static final String RELOAD_TASK = "reloadTask";
    public static final String INFO = "info";
    public static final STORAGE_ADAPTER_INFO INFO_ = new STORAGE_ADAPTER_INFO("info");
    /**
     * supportedCommand is the only array here that has length paths but no nested builder.
     */
    public static final String SUPPORTED_COMMAND = "supportedCommand";
    public static final String SUPPORTED_COMMAND_LENGTH_ = "supportedCommand._length";
    public static final String SUPPORTED_COMMAND_LENGTH_PC = "supportedCommand.length";
}
