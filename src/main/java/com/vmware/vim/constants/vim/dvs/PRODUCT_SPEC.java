/*
 * Holds property paths for a DistributedVirtualSwitchProductSpec value: name, vendor, version,
 * build, forwarding class, bundle id and bundle URL, each one level below the prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class PRODUCT_SPEC {

    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchProductSpec";
    public static final String TYPE_ = "DistributedVirtualSwitchProductSpec";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String VENDOR;
    public final String VERSION;
    public final String BUILD;
    public final String FORWARDING_CLASS;
    public final String BUNDLE_ID;
    public final String BUNDLE_URL;

    /**
     * A null prefix is not rejected, and Java string concatenation would then give paths such as
     * "null.name"; for "p", BUNDLE_URL is "p.bundleUrl".
     */
    public PRODUCT_SPEC(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.NAME = prefix + ".name";
        this.VENDOR = prefix + ".vendor";
        this.VERSION = prefix + ".version";
        this.BUILD = prefix + ".build";
        this.FORWARDING_CLASS = prefix + ".forwardingClass";
        this.BUNDLE_ID = prefix + ".bundleId";
        this.BUNDLE_URL = prefix + ".bundleUrl";
    }

}
