package com.vmware.vim.vmomi.server.common;

/**
 * Called by the server's worker threads around each task they run, to set up and clear the
 * thread's per-task state (a logging context, for instance).
 */
public interface ThreadConfigurator {

   void before(Runnable task);

   void after(Runnable task);
}
