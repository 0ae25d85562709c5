package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterGroupInfo} data object.
 */
public
final
class GROUP_INFO {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterGroupInfo";

    /** Plain type */
    public static final String TYPE_ = "ClusterGroupInfo";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Name of the group. */
    public final String NAME;

    /** Whether this group was user created. */
    public final String USER_CREATED;

    /** Unique ID of the group. */
    public final String UNIQUE_ID;

    /**
     * @param basePath_ base name space path
     */
    public
    GROUP_INFO(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.NAME = basePath_ + ".name";
        this.USER_CREATED = basePath_ + ".userCreated";
        // The segment ends in an upper-case ID, so it is uniqueID and not uniqueId. With basePath_
        // "g" the path is "g.uniqueID".
        this.UNIQUE_ID = basePath_ + ".uniqueID";
    }
}
