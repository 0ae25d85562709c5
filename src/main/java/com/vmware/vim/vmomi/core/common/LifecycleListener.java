/*
 * Receives two shutdown signals: a plain one and an immediate one.
 */
package com.vmware.vim.vmomi.core.common;

public interface LifecycleListener {
   public void shutdown();
   public void shutdownNow();
}
