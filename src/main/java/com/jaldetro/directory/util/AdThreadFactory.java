package com.jaldetro.directory.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named after a prefix and a number, as "prefix-1", so that the directory
 * pools' threads can be told apart and do not keep the process alive.
 */
public class AdThreadFactory implements ThreadFactory {

   private final String prefix;
   private final AtomicInteger count = new AtomicInteger();

   public AdThreadFactory(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public Thread newThread(Runnable r) {
      Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
      t.setDaemon(true);
      return t;
   }
}
