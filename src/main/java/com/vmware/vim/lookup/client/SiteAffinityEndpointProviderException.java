/*
 * Unchecked exception for a failure to build an affinitized server URI. The endpoint provider
 * rethrows it instead of falling back.
 */
package com.vmware.vim.lookup.client;

public class SiteAffinityEndpointProviderException extends RuntimeException {
    private static final long serialVersionUID = 5417048262564848848L;

    public SiteAffinityEndpointProviderException(String msg) {
        super(msg);
    }

    public SiteAffinityEndpointProviderException(String msg, Throwable reason) {
        super(msg, reason);
    }
}
