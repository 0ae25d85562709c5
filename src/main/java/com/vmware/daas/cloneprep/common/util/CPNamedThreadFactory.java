package com.vmware.daas.cloneprep.common.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Daemon threads named after what they serve, numbered from 1.
 */
public class CPNamedThreadFactory implements ThreadFactory {
   private final String name;
   private final AtomicInteger count = new AtomicInteger();

   public CPNamedThreadFactory(String name) {
      this.name = name;
   }

   @Override
   public Thread newThread(Runnable r) {
      Thread t = new Thread(r, name + "-" + count.incrementAndGet());
      t.setDaemon(true);
      return t;
   }
}
