package com.vmware.vdi.desktoptracker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;

class MachineInformationTest {

   @Test
   void agentVersionWithBuildNumberPassesTheMinimumVersionCheck() throws Exception {
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         directory.getServer().add("dn: ou=Properties," + DirectoryStandIn.BASE_DN, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Server,ou=Properties," + DirectoryStandIn.BASE_DN,
               "objectClass: organizationalUnit");
         LdapTestSupport.pointSharedPoolsAt(directory);
         PoolManager manager = PoolManager.GetPoolManager();
         Map<String, List<String>> saved = manager.agentTypeToBlockedVersionsMap;
         try {
            // the administrator's policy: Windows agents older than 8.2 are blocked
            manager.agentTypeToBlockedVersionsMap = new HashMap<String, List<String>>();
            manager.populateAgentRestrictionPolicyMap(Collections.singletonMap("WINDOWS", "8.2"));

            MachineInformation machine = mock(MachineInformation.class, CALLS_REAL_METHODS);
            doReturn("8.2.0.12345").when(machine).getAgentVersion();

            assertFalse(machine.isBlockedAgentVersion(false));
         } finally {
            manager.agentTypeToBlockedVersionsMap = saved;
         }
      }
   }

   @Test
   void raisedNotificationThreadCountResizesTheRunningExecutor() {
      ThreadPoolExecutor executor = MachineInformation.getLdapNotificationUpdateExecutor(true);
      int before = executor.getMaximumPoolSize();
      try {
         MachineInformation.setLdapNotificationUpdateExecutorThreadCount(String.valueOf(before + 10));

         assertEquals(before + 10, executor.getCorePoolSize());
         assertEquals(before + 10, executor.getMaximumPoolSize());
      } finally {
         MachineInformation.setLdapNotificationUpdateExecutorThreadCount(String.valueOf(before));
      }
   }
}
