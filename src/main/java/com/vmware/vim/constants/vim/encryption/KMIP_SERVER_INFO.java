/*
 * Maps a prefix to the dotted paths of KmipServerInfo properties and holds no nested path objects,
 * so its paths go no deeper. KMIP_CLUSTER_INFO and KMIP_SERVER_SPEC reach it through their own
 * prefixes, such as "x.servers" or "x.info".
 */
package com.vmware.vim.constants.vim.encryption;

public final class KMIP_SERVER_INFO {
    public static final String NS_TYPE_ = "vim25:" + KMIP_SERVER_INFO.TYPE_;
    public static final String TYPE_ = "KmipServerInfo";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String ADDRESS;
    public final String PORT;
    public final String PROXY_ADDRESS;
    public final String PROXY_PORT;
    public final String RECONNECT;
    public final String PROTOCOL;
    public final String NBIO;
    public final String TIMEOUT;
    public final String USER_NAME;

    /**
     * A null ctx does not fail here, because string concatenation turns it into "null" and gives
     * paths such as "null.name".
     */
    public KMIP_SERVER_INFO(String ctx) {
        this.DYNAMIC_TYPE = ctx + ".dynamicType";
        this.NAME = ctx + ".name";
        this.ADDRESS = ctx + ".address";
        this.PORT = ctx + ".port";
        this.PROXY_ADDRESS = ctx + ".proxyAddress";
        this.PROXY_PORT = ctx + ".proxyPort";
        this.RECONNECT = ctx + ".reconnect";
        this.PROTOCOL = ctx + ".protocol";
        this.NBIO = ctx + ".nbio";
        this.TIMEOUT = ctx + ".timeout";
        this.USER_NAME = ctx + ".userName";
    }
}
