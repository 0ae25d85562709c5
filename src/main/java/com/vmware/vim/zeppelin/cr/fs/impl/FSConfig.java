package com.vmware.vim.zeppelin.cr.fs.impl;

import java.io.File;

/**
 * Configuration parameters for FSFileSystem and FSFileHandleImpl instances
 * 
 */
class FSConfig {
   
    /**
     * Delimiter between permissions in the serialized String format of ACLs.
     * This cannot be changed unless data migration code is added. It must
     * be different than {@link #ACL_USER_NAME_DELIMITER} and
     * {@link #ACL_PERM_USER_DELIMITER}
     */    
    static final String ACL_PERM_PERM_DELIMITER = "\u0001";
    
    /**
     * Delimiter between permission and users in the serialized String format of ACLs.
     * This cannot be changed unless data migration code is added. It must
     * be different than {@link #ACL_USER_NAME_DELIMITER} and
     * {@link #ACL_PERM_PERM_DELIMITER}
     */    
    static final String ACL_PERM_USER_DELIMITER = "\u0002";
    
    /**
     * Delimiter between user names in the serialized String format of ACLs.
     * This cannot be changed unless data migration code is added. It must
     * be different than {@link #ACL_PERM_USER_DELIMITER} and
     * {@link #ACL_PERM_PERM_DELIMITER}
     */
    static final String ACL_USER_NAME_DELIMITER = "\u0003";
    
    private final File _rootDir;
    private final File _backupDir;
    private final Long _maxFileSize;
    private final boolean _javaLocking;

    FSConfig(File rootDir, File backupDir, Long maxFileSize, boolean useJavaLocking) {
        _rootDir = rootDir;
        _backupDir = backupDir;
        _maxFileSize = maxFileSize;
        _javaLocking = useJavaLocking;
    }
    
    /**
     * Returns the root directory of the filesystem.
     */
    public File getRootDir() {
        return _rootDir;
    }

    /**
     * Returns the backup directory of the filesystem.
     */    
    public File getBackupDir() {
        return _backupDir;
    }

    /**
     * Returns the maximum supported file size.
     */
    public Long getMaxFileSize() {
        return _maxFileSize;
    }
    
    /**
     * Returns <code>true</code> if the filesystem is configured to use Java file locking,
     * or <code>false</code> if OS-specific (native) file locking is to be used.
     */
    public boolean mustUseJavaLocking() {
        return _javaLocking;
    }
}
