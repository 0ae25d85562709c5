package com.vmware.vr.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.RequestDispatcher;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.impl.core.TopologyImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.VrReplicationInfoDataHandler;
import com.vmware.vr.client.replications.data.VmReplicationInfo;
import com.vmware.vr.client.sites.inventory.HbrUnregisterActionHandler;
import com.vmware.vr.client.sites.inventory.data.HbrActionRequestSpec;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import local.stubs.hms.ReplicationSites;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Request handlers of the replication plug-in, run by the dispatcher on a topology of stand-in
 * sites.
 */
class ReplicationHandlersTest {
   private ReplicationSites _sites;
   private ReplicationSites.Site[] _pair;
   private TopologyImpl _topology;
   private RequestDispatcher _dispatcher;

   private static <T> T await(Promise<T> promise) throws Exception {
      CompletableFuture<PromiseResult<T>> done = new CompletableFuture<>();
      promise.materialize().onSuccess(done::complete);
      PromiseResult<T> result = done.get(60, TimeUnit.SECONDS);
      if (!result.isSuccessful()) {
         throw result.getError();
      }
      return result.getResult();
   }

   @BeforeEach
   void start() throws Exception {
      _sites = new ReplicationSites();
      _pair = _sites.newPair();
      _topology = new TopologyImpl(_pair[0].lookup.uri(), _pair[0].lookupThumbprint());
      await(_topology.init(ReplicationSites.USER, ReplicationSites.PASSWORD));
      _dispatcher = new RequestDispatcher((HmsServersView) _topology.getView())
            .register("vrReplicationInfo", new VrReplicationInfoDataHandler())
            .register("unregisterHbr", new HbrUnregisterActionHandler());
   }

   @AfterEach
   void stop() throws Exception {
      _topology.destroy();
      _sites.close();
   }

   @Test
   void replicationInfoListsTheOutgoingReplicationsToThePair() throws Exception {
      ManagedObjectReference group = _pair[0].replicate("vm-a");
      DrDataList<VmReplicationInfo> infos = await(
            _dispatcher.handle("vrReplicationInfo", null, "hms-a", "hms-b"));
      assertEquals(1, infos.size());
      assertEquals("vm-20", infos.get(0).getVmRef().getValue());
      assertEquals(group.getValue(), infos.get(0).getGroupRef().getValue());
      assertEquals("hms-a", infos.get(0).getGroupRef().getServerGuid());
   }

   @Test
   void aRefusedUnregisterIsReportedInTheResult() throws Exception {
      ManagedObjectReference hbr = _pair[0].hms.addHbrServer("hbr-uuid-1");
      _pair[0].replicate("vm-a");
      _pair[0].hms.replications().get(0).settings.targetHbrServer = hbr;
      HbrActionRequestSpec spec = new HbrActionRequestSpec();
      spec.setHbrUuid("hbr-uuid-1");
      spec.setHmsServerGuid("hms-a");

      OperationResult refused = await(_dispatcher.handle("unregisterHbr", spec, null, null));
      assertTrue(refused.getError().getDetail().endsWith("HbrServerConfigurationFault"),
            refused.getError().toString());
      assertNull(refused.getTask());
      assertEquals(hbr.getValue(), refused.getEntity().getValue());
      assertTrue(_pair[0].hms.hasHbrServer("hbr-uuid-1"));

      _pair[0].hms.replications().get(0).settings.targetHbrServer = null;
      OperationResult done = await(_dispatcher.handle("unregisterHbr", spec, null, null));
      assertNull(done.getError());
      assertNotNull(done.getTask());
      assertFalse(_pair[0].hms.hasHbrServer("hbr-uuid-1"));
   }
}
