/*
 * Maps a key to ExtensionManagerExtensionDataUsage paths, one per property; for key "u", NUM_KEYS
 * is "u.numKeys" and SIZE is "u.size". No nested helper is built.
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_MANAGER_EXTENSION_DATA_USAGE {
    public static final String NS_TYPE_ = "vim25:ExtensionManagerExtensionDataUsage";
    public static final String TYPE_ = "ExtensionManagerExtensionDataUsage";
    public final String DYNAMIC_TYPE;
    public final String EXTENSION_KEY;
    public final String NUM_KEYS;
    public final String SIZE;
    public EXTENSION_MANAGER_EXTENSION_DATA_USAGE(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        EXTENSION_KEY = key + ".extensionKey";
        NUM_KEYS = key + ".numKeys";
        SIZE = key + ".size";

    }
}
