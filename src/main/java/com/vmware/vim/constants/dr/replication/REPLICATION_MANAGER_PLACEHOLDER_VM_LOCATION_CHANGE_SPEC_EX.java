/*
 * Holds the property paths of a DrReplicationReplicationManagerPlaceholderVmLocationChangeSpecEx
 * value, each formed as basePath plus a dot and the field name; every field is set once in the
 * constructor and never changes.
 */
package com.vmware.vim.constants.dr.replication;

public final class REPLICATION_MANAGER_PLACEHOLDER_VM_LOCATION_CHANGE_SPEC_EX {
    public final String DYNAMIC_TYPE;
    public final String RESOURCE_POOL;
    public final String FOLDER;
    public final String RP_AUTO_CONFIGURED;
    public final String FOLDER_AUTO_CONFIGURED;
    public static final String NS_TYPE_ = "dr0:DrReplicationReplicationManagerPlaceholderVmLocationChangeSpecEx";
    public static final String TYPE_ = "DrReplicationReplicationManagerPlaceholderVmLocationChangeSpecEx";
    /**
     * A null basePath is not rejected: Java string concatenation turns it into paths such as
     * "null.folder".
     */
    public REPLICATION_MANAGER_PLACEHOLDER_VM_LOCATION_CHANGE_SPEC_EX(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.RESOURCE_POOL = basePath + ".resourcePool";
        this.FOLDER = basePath + ".folder";
        this.RP_AUTO_CONFIGURED = basePath + ".rpAutoConfigured";
        this.FOLDER_AUTO_CONFIGURED = basePath + ".folderAutoConfigured";
    }
}   // class
