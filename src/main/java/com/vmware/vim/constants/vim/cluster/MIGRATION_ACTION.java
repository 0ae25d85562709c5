package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterMigrationAction} data object.
 */
public
final
class MIGRATION_ACTION {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterMigrationAction";

    /** Plain type */
    public static final String TYPE__ = "ClusterMigrationAction";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The type of the action. */
    public final String TYPE;

    /** The target of the action. */
    public final String TARGET;

    /**
     * Path of the drsMigration property. This field and the nested DRS_MIGRATION type share a
     * name. Java keeps fields and types apart, so both resolve.
     */
    public final String DRS_MIGRATION;

    /** Nested paths below {@link #DRS_MIGRATION}. */
    public final DRS_MIGRATION DRS_MIGRATION_;

    /**
     * @param basePath_ base name space path
     */
    public
    MIGRATION_ACTION(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.TYPE = basePath_ + ".type";
        this.TARGET = basePath_ + ".target";
        this.DRS_MIGRATION = basePath_ + ".drsMigration";
        // The nested object starts at the same prefix as DRS_MIGRATION.
        this.DRS_MIGRATION_ = new DRS_MIGRATION(basePath_ + ".drsMigration");
    }
}
