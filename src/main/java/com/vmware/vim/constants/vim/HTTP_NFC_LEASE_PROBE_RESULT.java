/*
 * Joins the prefix to "dynamicType" and "serverAccessible" with a '.', so prefix "p" yields
 * "p.serverAccessible"; the static fields hold the namespaced and plain type names.
 */
package com.vmware.vim.constants.vim;

public final class HTTP_NFC_LEASE_PROBE_RESULT {
    public static final String NS_TYPE_ = "vim25:HttpNfcLeaseProbeResult";
    public static final String TYPE_ = "HttpNfcLeaseProbeResult";

    public final String DYNAMIC_TYPE;
    public final String SERVER_ACCESSIBLE;

    public HTTP_NFC_LEASE_PROBE_RESULT(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        SERVER_ACCESSIBLE = prefix + '.' + "serverAccessible";
	}
}
