/*
 * Builds host filter paths the same way, each as prefix, '.', and property, ending with
 * "available"; prefix "h" gives "h.available".
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER_HOST_IO_FILTER_INFO {
    public static final String NS_TYPE_ = "vim25:HostIoFilterInfo";
    public static final String TYPE__ = "HostIoFilterInfo";

    public final String DYNAMIC_TYPE;
    public final String ID;
    public final String NAME;
    public final String VENDOR;
    public final String VERSION;
    /**
     * Holds the path "prefix.type", which is why the static type name is kept in TYPE__.
     */
    public final String TYPE;
    public final String SUMMARY;
    public final String RELEASE_DATE;
    public final String AVAILABLE;

    public IO_FILTER_MANAGER_HOST_IO_FILTER_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        ID = prefix + '.' + "id";
        NAME = prefix + '.' + "name";
        VENDOR = prefix + '.' + "vendor";
        VERSION = prefix + '.' + "version";
        TYPE = prefix + '.' + "type";
        SUMMARY = prefix + '.' + "summary";
        RELEASE_DATE = prefix + '.' + "releaseDate";
        AVAILABLE = prefix + '.' + "available";
	}
}
