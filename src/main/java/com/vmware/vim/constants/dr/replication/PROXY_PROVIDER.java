/*
 * Lists the top-level property paths of a proxy provider as static constants. The paused-method
 * array has a base path plus "._length" and ".length" variants.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROXY_PROVIDER
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProxyProvider";
    public static final String TYPE_ = "DrReplicationProxyProvider";


    public static final String PAUSED_METHOD = "pausedMethod";
    public static final String PAUSED_METHOD_LENGTH_ = "pausedMethod._length";
    public static final String PAUSED_METHOD_LENGTH_PC = "pausedMethod.length";
    public static final String PROVIDER = "provider";

}
