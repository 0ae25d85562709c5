/*
 * Builds KmipServerSpec property paths from a prefix and nests a KMIP_SERVER_INFO under ".info",
 * so new KMIP_SERVER_SPEC("s").INFO_.ADDRESS is "s.info.address".
 */
package com.vmware.vim.constants.vim.encryption;

public final class KMIP_SERVER_SPEC {
    public static final String NS_TYPE_ = "vim25:" + KMIP_SERVER_SPEC.TYPE_;
    public static final String TYPE_ = "KmipServerSpec";

    public final String DYNAMIC_TYPE;
    public final String CLUSTER_ID;
    public final KEY_PROVIDER_ID CLUSTER_ID_;
    public final String INFO;
    public final KMIP_SERVER_INFO INFO_;
    public final String PASSWORD;

    public KMIP_SERVER_SPEC(String ctx) {
        this.DYNAMIC_TYPE = ctx + ".dynamicType";
        this.CLUSTER_ID = ctx + ".clusterId";
        // CLUSTER_ID_ is built from the same path as CLUSTER_ID: the String names the whole value,
        // and the object reaches the paths beneath it.
        this.CLUSTER_ID_ = new KEY_PROVIDER_ID(ctx + ".clusterId");
        this.INFO = ctx + ".info";
        this.INFO_ = new KMIP_SERVER_INFO(ctx + ".info");
        this.PASSWORD = ctx + ".password";
    }
}
