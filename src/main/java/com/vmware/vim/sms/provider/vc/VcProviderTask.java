/*
 * Base for background jobs: submit hands the task to an executor and keeps its Future, which
 * isCompleted polls.
 */
package com.vmware.vim.sms.provider.vc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public abstract class VcProviderTask implements Runnable {
   protected Future future;
   protected Throwable error;


   public void submit(ExecutorService pool) {
      future = pool.submit(this);
   }

   public boolean isCompleted() {
      return future.isDone();
   }
}
