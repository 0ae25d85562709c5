package com.vmware.vdi.common.crl;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class CrlPrefetchTaskTest {

   @Test
   void cancelTaskWithoutStartedTaskReturns() {
      // The broker stops the task even when starting it failed.
      assertDoesNotThrow(() -> CrlPrefetchTask.getInstance().cancelTask());
   }
}
