/*
 * Builds KmipServerStatus property paths by appending each property name to the given prefix; with
 * prefix "st", STATUS becomes "st.status".
 */
package com.vmware.vim.constants.vim.encryption;

public final class KMIP_SERVER_STATUS {
    /**
     * This works despite appearing before TYPE_ because TYPE_ is a compile-time constant, giving
     * "vim25:KmipServerStatus".
     */
    public static final String NS_TYPE_ = "vim25:" + KMIP_SERVER_STATUS.TYPE_;
    public static final String TYPE_ = "KmipServerStatus";

    public final String DYNAMIC_TYPE;
    public final String CLUSTER_ID;
    public final KEY_PROVIDER_ID CLUSTER_ID_;
    public final String NAME;
    public final String STATUS;
    public final String DESCRIPTION;

    public KMIP_SERVER_STATUS(String ctx) {
        this.DYNAMIC_TYPE = ctx + ".dynamicType";
        this.CLUSTER_ID = ctx + ".clusterId";
        this.CLUSTER_ID_ = new KEY_PROVIDER_ID(ctx + ".clusterId");
        this.NAME = ctx + ".name";
        this.STATUS = ctx + ".status";
        this.DESCRIPTION = ctx + ".description";
    }
}
