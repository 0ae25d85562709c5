package com.vmware.vdi.loadbalancing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LoadIndexLoadBalancingPolicyTest {

   @Test
   void farmMachineWithUnreadableSessionCountCountsAsFullyLoaded() {
      Map<String, Object> stats = new HashMap<String, Object>();
      stats.put("LOADINDEX", -1);
      stats.put("SESSIONCOUNT", "");
      stats.put("MAXSESSIONS", "200");
      MachineInformation machine = mock(MachineInformation.class, RETURNS_DEEP_STUBS);
      when(machine.getCurrentState().getStatistics()).thenReturn(stats);
      when(machine.getPoolInformation().isFarm()).thenReturn(true);
      PoolInformation pool = mock(PoolInformation.class);
      when(pool.getMachineCount()).thenReturn(1);

      LoadIndexLoadBalancingPolicy policy = new LoadIndexLoadBalancingPolicy();
      policy.addLoadForMachine(machine);

      assertEquals(100.0, policy.getPoolLoadIndex(pool));
   }
}
