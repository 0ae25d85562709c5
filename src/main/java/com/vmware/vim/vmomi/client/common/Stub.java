package com.vmware.vim.vmomi.client.common;

/**
 * The client side of a managed object: every proxy that the client's managed object factory
 * makes implements this beside the managed object's interface.
 */
public interface Stub extends com.vmware.vim.vmomi.core.Stub {
}
