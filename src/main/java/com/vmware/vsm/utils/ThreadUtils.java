package com.vmware.vsm.utils;

/** Sleeps that an interrupt ends early (the interrupt is kept). */
public class ThreadUtils {
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }
}
