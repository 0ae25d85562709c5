package com.vmware.vim.constants.vim;

// This class can be instantiated with a prefix in order to work with 
// collectors/filters which use a common prefix for all paths in the collector.
public final class DISTRIBUTED_VIRTUAL_SWITCH_BACKUP_RESTORE_CAPABILITY {
    public final static String NS_TYPE_ = "vim25" + ":" + "DVSBackupRestoreCapability";
    public final static String TYPE_ = "DVSBackupRestoreCapability";
    public final String DYNAMIC_TYPE;
    public final String BACKUP_RESTORE_SUPPORTED;

    /**
     * With prefix "c", BACKUP_RESTORE_SUPPORTED becomes "c.backupRestoreSupported". NS_TYPE_ and
     * TYPE_ stay static and ignore the prefix.
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_BACKUP_RESTORE_CAPABILITY(String pathPrefix) {
        this.DYNAMIC_TYPE = pathPrefix + "." + "dynamicType";
        this.BACKUP_RESTORE_SUPPORTED = pathPrefix + "." + "backupRestoreSupported";
    }
    
}
