/*
 * Builds property paths for a migration dependency. Each nested property's path string is paired
 * with a helper object created on that same path. Through those helpers a caller reaches paths
 * such as "p.disallowReason.reason" without joining strings by hand.
 */
package com.vmware.vim.constants.vim.host;

public final class ISCSI_MANAGER_ISCSI_MIGRATION_DEPENDENCY {
    public static final String TYPE_ = "IscsiMigrationDependency";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String MIGRATION_ALLOWED;
    public final String DISALLOW_REASON;
    public final ISCSI_MANAGER_ISCSI_STATUS DISALLOW_REASON_;
    public final String DEPENDENCY;
    public final String DEPENDENCY_LENGTH_;
    public final String DEPENDENCY_LENGTH_PC;
    public final ISCSI_MANAGER_ISCSI_DEPENDENCY_ENTITY DEPENDENCY_;
    public final String DYNAMIC_TYPE;

    public ISCSI_MANAGER_ISCSI_MIGRATION_DEPENDENCY(String parentPath){
        MIGRATION_ALLOWED = parentPath + ".migrationAllowed";
        DISALLOW_REASON = parentPath + ".disallowReason";
        DISALLOW_REASON_ = new ISCSI_MANAGER_ISCSI_STATUS(parentPath + ".disallowReason");
        DEPENDENCY = parentPath + ".dependency";
        DEPENDENCY_LENGTH_ = parentPath + ".dependency._length";
        DEPENDENCY_LENGTH_PC = parentPath + ".dependency.length";
        // DEPENDENCY_ is built on the list path itself, so its paths read like
        // "p.dependency.vmhbaName", with no element index.
        DEPENDENCY_ = new ISCSI_MANAGER_ISCSI_DEPENDENCY_ENTITY(parentPath + ".dependency");
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
