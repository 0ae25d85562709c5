package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.core.common.LifecycleListener;

/**
 * The running form of an HTTP configuration: its connection pool (and client) and the thread
 * that cleans the pool. Shutting it down closes them; it is then no longer active.
 */
public interface CompiledHttpConfiguration extends LifecycleListener {
   boolean isActive();
}
