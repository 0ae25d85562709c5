/*
 * Builds dotted property paths for one resource-pool argument under a caller-given prefix; for
 * base "ev.resourcePool", NAME becomes "ev.resourcePool.name". NS_TYPE_ is TYPE_ with a "vim25:"
 * prefix.
 */
package com.vmware.vim.constants.vim.event;

public final class RESOURCE_POOL_EVENT_ARGUMENT {
    public static final String NS_TYPE_ = "vim25:ResourcePoolEventArgument";
    public static final String TYPE_ = "ResourcePoolEventArgument";
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String RESOURCE_POOL;

    public RESOURCE_POOL_EVENT_ARGUMENT(String base) {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.NAME = base + ".name";
        this.RESOURCE_POOL = base + ".resourcePool";
    }
}
