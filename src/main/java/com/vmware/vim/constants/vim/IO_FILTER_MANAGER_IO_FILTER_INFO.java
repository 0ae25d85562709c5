/*
 * Builds the filter paths whose names also appear in the cluster and host variants, without their
 * extra properties; prefix "i" gives "i.releaseDate".
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER_IO_FILTER_INFO {
    public static final String NS_TYPE_ = "vim25:IoFilterInfo";
    /**
     * Uses a double underscore so it does not clash with the TYPE path field below.
     */
    public static final String TYPE__ = "IoFilterInfo";

    public final String DYNAMIC_TYPE;
    public final String ID;
    public final String NAME;
    public final String VENDOR;
    public final String VERSION;
    public final String TYPE;
    public final String SUMMARY;
    public final String RELEASE_DATE;

    public IO_FILTER_MANAGER_IO_FILTER_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        ID = prefix + '.' + "id";
        NAME = prefix + '.' + "name";
        VENDOR = prefix + '.' + "vendor";
        VERSION = prefix + '.' + "version";
        TYPE = prefix + '.' + "type";
        SUMMARY = prefix + '.' + "summary";
        RELEASE_DATE = prefix + '.' + "releaseDate";
	}
}
