package com.vmware.srm.vrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.srm.vcops.connections.vmodl.connection.SrmFactory;
import com.vmware.vim.binding.drextapi.LicenseInfo;
import com.vmware.vim.binding.drextapi.ProtectionGroup;
import com.vmware.vim.binding.drextapi.RecoveryPlan;
import com.vmware.vim.binding.drextapi.RecoveryResult;
import com.vmware.vim.binding.drextapi.RemoteSite;
import com.vmware.vim.binding.drextapi.version.versions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import local.stubs.recovery.RecoveryServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Site and recovery plan metrics read through the recovery server's API from the recovery-server
 * stand-in.
 */
class SiteMetricsTest {
   RecoveryServer server;
   SrmFactory factory;
   ManagedObjectReference plan;

   @BeforeEach
   void start() throws Exception {
      server = RecoveryServer.start().site("Site A", "-uuid-a", "https://vc-a.example/sdk", "9.0.1", "24000");
      ManagedObjectReference gold = server.addProtectionGroup("Gold", "vr", vm("db-1"), vm("web-1"));
      server.addProtectionGroup("Bronze", "vr", vm("test-1"));
      ManagedObjectReference tier1 = server.addFolder("SrmRecoveryPlanFolder", "Tier 1", server.recoveryPlanRootFolder());
      plan = server.addPlan("Plan A", RecoveryPlan.RecoveryState.ready, tier1, gold);
      server.addResult(plan, result(RecoveryPlan.RecoveryMode.test, 20, 1L));
      server.addResult(plan, result(RecoveryPlan.RecoveryMode.test, 10, 2L));
      server.addResult(plan, result(RecoveryPlan.RecoveryMode.failover, 5, 3L));
      server.addArrayManager("Array 1", 2);
      factory = new SrmFactory(server.sdkUri(), versions.DREXTAPI_VERSION_NEWEST);
   }

   @AfterEach
   void stop() {
      factory.shutdown();
      server.close();
   }

   static ProtectionGroup.ProtectedVm vm(String name) {
      ProtectionGroup.ProtectedVm vm = new ProtectionGroup.ProtectedVm();
      vm.vmName = name;
      vm.protectedVm = "protected-" + name;
      vm.state = ProtectionGroup.ProtectionState.ready;
      return vm;
   }

   static RecoveryResult result(RecoveryPlan.RecoveryMode mode, int stopMinute, long runKey) {
      RecoveryResult result = new RecoveryResult();
      result.setName("Plan A");
      result.setRunKey(runKey);
      result.setRunMode(mode);
      result.setResultState(RecoveryResult.ResultState.success);
      Calendar stop = Calendar.getInstance();
      stop.setTimeInMillis(1_700_000_000_000L + stopMinute * 60_000L);
      result.setStartTime(stop);
      result.setStopTime(stop);
      result.setSuccessfullyRecoveredVms(2);
      return result;
   }

   static Map<String, String> values(List<MetricData> metrics) {
      Map<String, String> values = new LinkedHashMap<>();
      for (MetricData m : metrics) {
         values.put(m.getKey(), m.getStringValue() != null ? m.getStringValue() : String.valueOf(m.getValue().longValue()));
      }
      return values;
   }

   @Test
   void reportsSiteAndPlanMetrics() {
      RemoteSite peer = new RemoteSite();
      peer.setName("Site B");
      peer.setVcUrl("https://vc-b.example/sdk");
      peer.setConnected(true);
      LicenseInfo license = new LicenseInfo();
      license.setEditionKey("srm.enterprise.vm");
      license.setCostUnit("vm");
      license.setTotal(100);
      license.setUsed(7);
      license.setProductName("Recovery");
      license.setProductVersion("9.0");
      server.pairedSite(peer).license(license);

      SrmContextData context = new SrmContextData(factory);
      SiteResource site = new SiteResource("SrmAdapter", context);
      ResourceKey key = site.getResourceKey();
      assertEquals("Site A", key.getResourceName());
      assertEquals(server.sdkUri() + "-uuid-a", key.getIdentifiers().get(0).getValue());

      Map<String, String> metrics = values(site.getMetricData());
      assertEquals("Yes", metrics.get("Metrics|Paired"));
      assertEquals("Site B", metrics.get("Metrics|PairName"));
      assertEquals("Yes", metrics.get("Metrics|PairSiteConnected"));
      assertEquals("2", metrics.get("Metrics|Groups"));
      assertEquals("1", metrics.get("Metrics|Plans"));
      assertEquals("2", metrics.get("Metrics|Recovery Virtual Machines Count"));
      assertEquals("test-1", metrics.get("Metrics|UnprotectedVms"));
      assertEquals("1", metrics.get("Metrics|AMs"));
      assertEquals("Enterprise Edition", metrics.get("Metrics|editionKey"));
      assertEquals("Per virtual machine", metrics.get("Metrics|costUnit"));
      assertEquals(String.valueOf(Integer.MAX_VALUE), metrics.get("Metrics|expiryDays"));
      assertEquals("7", metrics.get("Metrics|usedLicenseUnits"));
      assertEquals("https://vc-a.example/sdk", metrics.get("Metrics|VC Address"));
      assertEquals("9.0.1", metrics.get("Metrics|version"));

      Map<String, List<ResourceInterface>> children = site.getChildResources().stream()
            .collect(Collectors.groupingBy(r -> r.getResourceKey().getResourceKind(), LinkedHashMap::new, Collectors.toList()));
      assertEquals(2, children.get("Protection Groups").size());
      assertEquals(2, children.get("Recovery Virtual Machines").size());
      assertEquals("Tier 1", children.get("Recovery Plan Folders").get(0).getResourceKey().getResourceName());
      assertEquals("2", values(children.get("Array Managers").get(0).getMetricData()).get("Details|AMArrayPairs"));

      ResourceInterface planResource = children.get("Recovery Plans").get(0);
      Map<String, String> planMetrics = values(planResource.getMetricData());
      assertEquals("Plan A", planMetrics.get("Details|RPName"));
      assertEquals("ready", planMetrics.get("Details|RPStatus"));
      assertEquals("Tier 1", planMetrics.get("Details|RPFolder"));

      // a run is flagged when it is newer than the earlier runs of its mode: the older second test is not
      List<String> latest = planResource.getChildResources().stream()
            .map(r -> values(r.getMetricData()).get("Details|Latest")).collect(Collectors.toList());
      assertEquals(List.of("Yes", "No", "Yes"), latest);
   }

   @Test
   void reportsUnpairedUnlicensedSitesAndVanishedPlans() {
      SrmContextData context = new SrmContextData(factory);
      Map<String, String> metrics = values(new SiteResource("SrmAdapter", context).getMetricData());
      assertEquals("No", metrics.get("Metrics|Paired"));
      assertEquals("No", metrics.get("Metrics|PairSiteConnected"));
      assertEquals("", metrics.get("Metrics|PairName"));
      assertEquals("None", metrics.get("Metrics|editionKey"));
      assertEquals(String.valueOf(Integer.MAX_VALUE), metrics.get("Metrics|totalLicenseCapacity"));

      RecoveryPlanResource planResource = new RecoveryPlanResource("SrmAdapter", context, plan);
      server.removePlan(plan);
      assertTrue(planResource.getChildResources().isEmpty());
   }
}
