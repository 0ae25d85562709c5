package com.vmware.vim.vmomi.core;

/**
 * A {@link Future} that can execute tasks in the thread blocked waiting for
 * its result.
 *
 * @param <ResultType>
 */
public abstract interface SyncFuture<ResultType> extends Future<ResultType>
{
   /**
    * Runs the task on the thread that is currently blocked waiting for this future's result.
    */
   void executeInBlockedThread(Runnable runnable);
}
