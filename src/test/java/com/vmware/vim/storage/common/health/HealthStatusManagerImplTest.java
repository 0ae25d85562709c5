package com.vmware.vim.storage.common.health;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The service's health: the states it is in, reported as the worst colour with one message each. */
class HealthStatusManagerImplTest {

   private static List<String> messages(HealthStatusServlet.StatusInfo status) {
      return Arrays.stream(status._messages).map(m -> m.getMessage()).sorted().collect(Collectors.toList());
   }

   @Test
   void theWorstStateWinsAndAFailureReplacesItsInProgressState() throws Exception {
      HealthStatusManagerImpl health = HealthStatusManagerImpl.getInstance();
      try {
         // a service starts with both initialisations in progress (the singleton may hold other
         // tests' states: start from that)
         for (HealthState state : HealthState.values()) {
            health.removeHealthState(state);
         }
         health.addHealthState(HealthState.SMS_INITIALIZATION_INPROGRESS);
         health.addHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
         assertEquals(HealthStatus.Code.YELLOW, health.getHealthStatus()._statusCode);
         assertEquals(2, health.getHealthStatus()._messages.length);

         health.addHealthState(HealthState.VPXD_DOWN);
         assertEquals(HealthStatus.Code.ORANGE, health.getHealthStatus()._statusCode);

         health.addHealthState(HealthState.VASA_INITIALIZATION_FAILURE);
         HealthStatusServlet.StatusInfo status = health.getHealthStatus();
         assertEquals(HealthStatus.Code.RED, status._statusCode);
         assertEquals(Arrays.asList(HealthState.SMS_INITIALIZATION_INPROGRESS.getDefaultMessage(),
               HealthState.VASA_INITIALIZATION_FAILURE.getDefaultMessage(),
               HealthState.VPXD_DOWN.getDefaultMessage()).stream().sorted().collect(Collectors.toList()),
               messages(status));

         for (HealthState state : HealthState.values()) {
            health.removeHealthState(state);
         }
         assertEquals(HealthStatus.Code.GREEN, health.getHealthStatus()._statusCode);
         assertEquals(0, health.getHealthStatus()._messages.length);
      } finally {
         health.addHealthState(HealthState.SMS_INITIALIZATION_INPROGRESS);
         health.addHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
      }
   }
}
