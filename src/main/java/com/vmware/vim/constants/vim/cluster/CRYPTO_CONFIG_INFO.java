/*
 * Holds the two dotted paths for a ClusterCryptoConfigInfo, each the constructor's prefix plus a
 * member name, so a prefix of "c" yields "c.cryptoMode".
 */
package com.vmware.vim.constants.vim.cluster;

public final class CRYPTO_CONFIG_INFO
{
    public static final String NS_TYPE_ = "vim25:ClusterCryptoConfigInfo";

    public static final String TYPE_ = "ClusterCryptoConfigInfo";

    public final String DYNAMIC_TYPE;

    public final String CRYPTO_MODE;

    public CRYPTO_CONFIG_INFO(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.CRYPTO_MODE = prefix + ".cryptoMode";
    }
}
