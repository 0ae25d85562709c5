package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterHostGroup} data object.
 */
public
final
class HOST_GROUP {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterHostGroup";

    /** Plain type */
    public static final String TYPE_ = "ClusterHostGroup";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Name of the group. */
    public final String NAME;

    /** Whether this group was user created. */
    public final String USER_CREATED;

    /** Unique ID of the group. */
    public final String UNIQUE_ID;

    /** Hosts in the group. */
    public final String HOST;

    /** Path to the length of the host array. */
    public final String HOST_LENGTH_;

    /** Alternative path to the length of the host array. */
    public final String HOST_LENGTH_PC;

    /**
     * @param basePath_ base name space path
     */
    public
    HOST_GROUP(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.NAME = basePath_ + ".name";
        this.USER_CREATED = basePath_ + ".userCreated";
        this.UNIQUE_ID = basePath_ + ".uniqueID";
        this.HOST = basePath_ + ".host";
        // The host array has two length paths, one ending in "._length" and one in ".length". With
        // basePath_ "hg" they are "hg.host._length" and "hg.host.length", and both share the HOST
        // prefix.
        this.HOST_LENGTH_ = basePath_ + ".host._length";
        this.HOST_LENGTH_PC = basePath_ + ".host.length";
    }
}
