/*
 * Path builder for cluster filter information, where each field is prefix, '.', and property name;
 * prefix "f" gives "f.vibUrl".
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER_CLUSTER_IO_FILTER_INFO {
    public static final String NS_TYPE_ = "vim25:ClusterIoFilterInfo";
    /**
     * Uses a double underscore because the instance field TYPE already holds the "type" property
     * path, and a static field with the same name would not compile.
     */
    public static final String TYPE__ = "ClusterIoFilterInfo";

    public final String DYNAMIC_TYPE;
    public final String ID;
    public final String NAME;
    public final String VENDOR;
    public final String VERSION;
    public final String TYPE;
    public final String SUMMARY;
    public final String RELEASE_DATE;
    public final String OP_TYPE;
    public final String VIB_URL;

    public IO_FILTER_MANAGER_CLUSTER_IO_FILTER_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        ID = prefix + '.' + "id";
        NAME = prefix + '.' + "name";
        VENDOR = prefix + '.' + "vendor";
        VERSION = prefix + '.' + "version";
        TYPE = prefix + '.' + "type";
        SUMMARY = prefix + '.' + "summary";
        RELEASE_DATE = prefix + '.' + "releaseDate";
        OP_TYPE = prefix + '.' + "opType";
        VIB_URL = prefix + '.' + "vibUrl";
	}
}
