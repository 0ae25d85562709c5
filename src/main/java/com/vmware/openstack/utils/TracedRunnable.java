package com.vmware.openstack.utils;

/**
 * A runnable in steps: onStart, doWork, onFinish; a failure of any of them goes to onException.
 */
public abstract class TracedRunnable implements Runnable {

   public abstract void doWork() throws Exception;

   public abstract void onStart() throws Exception;

   public abstract void onFinish() throws Exception;

   public abstract void onException(Throwable t);

   @Override
   public void run() {
      try {
         onStart();
         doWork();
         onFinish();
      } catch (Throwable t) {
         onException(t);
      }
   }
}
