package com.vmware.vim.storage.common.task.retry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/** Tasks with retry: the attempts a retry configuration allows. */
class CallableRetryDecoratorTest {

   @Test
   void aTaskThatKeepsFailingRunsMaxAttemptsTimesThenItsFaultIsThrown() {
      AtomicInteger calls = new AtomicInteger();
      IllegalStateException fault = new IllegalStateException("down");
      CallableRetryDecorator<String> task = new CallableRetryDecorator<>(() -> {
         calls.incrementAndGet();
         throw fault;
      }, new RetryConfiguration(3, 0));

      assertSame(fault, assertThrows(IllegalStateException.class, task::call));
      assertEquals(3, calls.get());
   }

   @Test
   void aTaskThatRecoversGivesItsResult() throws Exception {
      AtomicInteger calls = new AtomicInteger();
      CallableRetryDecorator<String> task = new CallableRetryDecorator<>(() -> {
         if (calls.incrementAndGet() < 2) {
            throw new IllegalStateException("not yet");
         }
         return "done";
      }, new RetryConfiguration(3, 0));

      assertEquals("done", task.call());
      assertEquals(2, calls.get());
   }
}
