/*
 * Keeps one shared ThreadPoolExecutor in an eagerly built singleton: callers set it through
 * getInstance() and read it statically.
 */
package com.vmware.vim.sms.task;

import java.util.concurrent.ThreadPoolExecutor;

/*
 * Simple class to provide thread pool instance
 */
public class ThreadPoolProvider
{
   private ThreadPoolExecutor threadPool;

   private static final ThreadPoolProvider instance = new ThreadPoolProvider();

   public static ThreadPoolProvider getInstance()
   {
      return instance;
   }

   /**
    * Returns null until setThreadPool runs, and TaskManagerImpl's constructor then throws.
    */
   public static ThreadPoolExecutor getThreadPool()
   {
      return instance.threadPool;
   }

   public void setThreadPool(ThreadPoolExecutor threadPool)
   {
      this.threadPool = threadPool;
   }

   private ThreadPoolProvider()
   {

   }
}
