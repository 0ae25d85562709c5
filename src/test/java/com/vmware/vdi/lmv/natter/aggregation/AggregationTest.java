package com.vmware.vdi.lmv.natter.aggregation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class AggregationTest {

   @Test
   void anAggregationWithoutRequestsReportsCompletionToItsCallback() {
      AtomicReference<Boolean> cancelled = new AtomicReference<>();

      new Aggregation("querySessions").start(cancelled::set, -1);

      assertEquals(Boolean.FALSE, cancelled.get());
   }
}
