package com.vmware.eam.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Small helper class that labels threads with different names depending on the
 * type of task they are executing.
 */
public class TaskFactory
   implements ThreadFactory {

   /**
    * With useCount threads are named "name-0", "name-1" and so on; without it every thread shares
    * the name.
    */
   private final String _name;
   // the number of threads we have run so far
   private int _count;
   // whether to append the thread count to the name
   private boolean _useCount;

   /**
    * Internal constructor
    *
    * @param name         name of the thread task
    * @param useCount     whether to append count to thread name
    */
   public TaskFactory(String name,
                       boolean useCount) {
      _name = name;
      _count = 0;
      _useCount = useCount;
   }

   @Override
   public synchronized Thread newThread(Runnable r) {
      String name = _name;
      if (_useCount) {
         // Counts every thread the pool asks for, including replacements for threads that died.
         name += "-" + _count++;
      }
      return new Thread(r, name);
   }

   /**
    * Creates a new TaskFactory with an unmodifiable name and then creates a new
    * singular thread that can handle the work queue. The thread will be
    * spawned lazily to handle any execution requests.
    *
    * @param name   name of the thread associated with the task
    *
    * @return the executor threaded boiled out of the factory request.
    */
   public static Executor newSingleThreadExecutor(String name) {
      // useCount is false because there is only one thread to name.
      return Executors.newSingleThreadExecutor(new TaskFactory(name, false));
   }

   /**
    * Creates a new TaskFactory with an incremental name and then creates a new
    * fixed sized executor pool. The threads will be spawned lazily to handle
    * any execution requests.
    *
    * @param size         number of threads to associate with the pool
    * @param name         name of the thread associated with the task(s)
    *
    * @return an executor pool spawned from the factory
    */
   public static Executor newFixedThreadPool(int size, String name) {
      // useCount is true so the pool's threads get distinct names.
      return Executors.newFixedThreadPool(size, new TaskFactory(name, true));
   }
}
