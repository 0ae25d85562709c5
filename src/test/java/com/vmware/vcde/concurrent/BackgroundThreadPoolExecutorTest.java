package com.vmware.vcde.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vsphere.vcde.activation.Activation;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class BackgroundThreadPoolExecutorTest {

   @Test
   void aPeriodicTaskWaitingInTheQueueIsNotQueuedTwice() throws Exception {
      BackgroundThreadPoolExecutor executor = new BackgroundThreadPoolExecutor("test", 1);
      try {
         CountDownLatch release = new CountDownLatch(1);
         executor.execute(() -> {
            try {
               release.await();
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         });
         AtomicInteger runs = new AtomicInteger();
         ScheduledFuture<?> periodic = executor.scheduleAtFixedRate(runs::incrementAndGet, 0, 10, TimeUnit.MILLISECONDS);
         Thread.sleep(300);
         // about 30 firings while the only thread is busy: one waits in the queue, plus the schedule
         int queued = executor.getQueueSize();
         assertTrue(queued >= 1 && queued <= 2, "queued: " + queued);
         release.countDown();
         Thread.sleep(100);
         periodic.cancel(false);
         assertTrue(runs.get() >= 1 && runs.get() < 25, "runs: " + runs.get());
      } finally {
         executor.shutdownNow();
      }
   }

   @Test
   void aScheduledTaskRunsWithTheSubmittersActivation() throws Exception {
      BackgroundThreadPoolExecutor executor = new BackgroundThreadPoolExecutor("test", 2);
      try {
         AtomicReference<String> seen = new AtomicReference<>();
         Activation.set("act-1", "op-1");
         ScheduledFuture<String> f = executor.schedule(() -> {
            seen.set(Activation.getActivationId());
            return Activation.getOperationId();
         }, 20, TimeUnit.MILLISECONDS);
         Activation.clear();
         assertEquals("op-1", f.get(5, TimeUnit.SECONDS));
         assertEquals("act-1", seen.get());
         assertTrue(f.isDone());
      } finally {
         executor.shutdownNow();
      }
   }
}
