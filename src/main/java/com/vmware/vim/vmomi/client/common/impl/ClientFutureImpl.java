package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

/** The future a caller hands to a binding's asynchronous form and waits on with get(). */
public class ClientFutureImpl<T> extends BlockingFuture<T> {
}
