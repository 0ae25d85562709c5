package com.vmware.vim.vmomi.core.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates daemon threads named by a prefix and a running number, for instance "VLSI-I/O
 * reactor-1".
 */
public class DefaultThreadFactory implements ThreadFactory {
   private final String _prefix;
   private final AtomicInteger _count = new AtomicInteger();

   public DefaultThreadFactory(String prefix) {
      _prefix = prefix;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, _prefix + _count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
   }
}
