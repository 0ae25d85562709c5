/*
 * Builds replication detail records for a caller-chosen set of replication groups, in the incoming
 * or outgoing direction as the spec says. handle fetches the HMS service content and picks a
 * manager, and withManager asks that manager for one extended-info page for the peer server.
 * withExtendedInfoPage checks whether the target vCenter needs a login. getListReplicationDetails
 * then keeps only page entries matching the spec's group refs and fills in datastore names, each
 * step running only after the previous promise resolves.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VrReplicationDetailsData;
import com.vmware.vr.client.replications.data.VrReplicationDetailsMultiData;
import com.vmware.vr.client.replications.data.VrReplicationDetailsMultiSpec;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(VrReplicationDetailsMultiSpec.class)
public class VrReplicationDetailsMultiDataHandler
      implements HmsRequestHandler {

   private static final Logger LOGGER =
         LoggerFactory.getLogger(VrReplicationDetailsMultiDataHandler.class);

   /**
    * Static, so one provider is shared by every instance of this handler; it does the login check,
    * builds each details record and applies datastore names.
    */
   private static final VrReplicationsProvider _replicationsProvider =
         new VrReplicationsProvider();

   @Override
   public Promise<VrReplicationDetailsMultiData> handle(DrData input, HmsRequestContext context) {
      VrReplicationDetailsMultiSpec spec = (VrReplicationDetailsMultiSpec) input;
      LOGGER.trace("Get reconfigure replication details for spec {}.", spec);
      HmsService hmsService = context.extServer().service();
      return hmsService
            .getContent()
            .thenCompose(sic -> {
               // The spec's incoming flag picks the manager here and again in withManager; both
               // read the same flag, so the stub made from this ref matches the cast made there.
               ManagedObjectReference managerRef = spec.isIncoming() ?
                     sic.getReplicaManager() : sic.getReplicationManager();
               ManagedObject manager = hmsService.createStub(managerRef);
               return withManager(context, manager, spec);
            });
   }

   private Promise<VrReplicationDetailsMultiData> withManager(
         HmsRequestContext context,
         ManagedObject manager,
         VrReplicationDetailsMultiSpec spec) {
      ManagedObjectReference peerRef = context.pairSetup().pairServerVmomiRef();
      // Completed by the manager call below; offset 0 with a count of Integer.MAX_VALUE asks for
      // all entries in one page instead of paging.
      FuturePromise<Group.ExtendedInfo.Page> fpPage = new FuturePromise<>();

      if (spec.isIncoming()) {
         ReplicaManager replicaManager = (ReplicaManager) manager;
         replicaManager
               .getIncomingReplicationExtendedInfoPage(
                     peerRef, 0, Integer.MAX_VALUE, null, null, null, fpPage);
      } else {
         ReplicationManager replicationManager = (ReplicationManager) manager;
         replicationManager
               .getOutgoingReplicationExtendedInfoPage(
                     peerRef, 0, Integer.MAX_VALUE, null, fpPage);
      }

      // The error handler sits on the composed promise, so a failure of the page request or of any
      // later step is logged together with the spec.
      return fpPage
            .thenCompose(extInfoPage -> withExtendedInfoPage(context, spec, extInfoPage))
            .onError(error -> LOGGER.error("Could not get extended info page with spec {} due to {}", spec, error));
   }

   private Promise<VrReplicationDetailsMultiData> withExtendedInfoPage(
         HmsRequestContext context,
         VrReplicationDetailsMultiSpec spec,
         Group.ExtendedInfo.Page page) {

      // A page with no info array yields an empty details array and skips both the login check and
      // the datastore lookup.
      if (page.getInfo() == null) {
         final VrReplicationDetailsMultiData listData = new VrReplicationDetailsMultiData();
         listData.setData(new VrReplicationDetailsData[0]);
         return Promises.resolve(listData);
      }

      String targetVcGuid;
      if (spec.isIncoming()) {
         // replication group is on its own local vCenter (incoming replication)
         targetVcGuid = context.extServer().vc().guid();
      } else {
         // replicationGroup is on a paired vCenter (outgoing replication)
         targetVcGuid = context.pairSetup().pairVcGuid();
      }

      // The login check runs first; its result only sets loginRequired on the list built
      // afterwards, true when the site is not authenticated.
      return _replicationsProvider
            .checkLoginRequired(context, targetVcGuid)
            .thenCompose(siteAuthenticatedData -> getListReplicationDetails(page, targetVcGuid, spec, context)
                  .thenApply(detailsData -> {
                     detailsData.setLoginRequired(!siteAuthenticatedData.isAuthenticated());
                     return detailsData;
                  })
            );
   }

   private Promise<VrReplicationDetailsMultiData> getListReplicationDetails(
         Group.ExtendedInfo.Page page,
         String targetVcGuid,
         VrReplicationDetailsMultiSpec spec,
         HmsRequestContext context) {

      final VrReplicationDetailsMultiData list = new VrReplicationDetailsMultiData();

      // Keys are the spec's group ref values with any _PRIMARY or _SECONDARY tail cut off, so a
      // page entry matches whichever suffix either side carries. Two refs that trim to the same
      // key make Collectors.toMap throw IllegalStateException.
      Map<String, MoRefData> groupsRefsMap = spec.getGroupRefs()
            .stream()
            .collect(Collectors.toMap(
                  moRefData -> trimGidSuffix(moRefData.getValue()),
                  Function.identity()));

      // Entries whose trimmed group value is not among the spec's refs are dropped; kept ones stay
      // in page order, each built with the target vCenter guid and the pair server name.
      list.setData(
            Arrays.stream(page.getInfo())
                  .filter(
                        extendedInfo -> groupsRefsMap.containsKey(trimGidSuffix(extendedInfo.group.getValue())))
                  .map(extendedInfo -> _replicationsProvider
                        .getReplicationDetails(
                              extendedInfo.getGroup(),
                              extendedInfo,
                              targetVcGuid,
                              context.pairSetup().pairServerName()))
                  .toArray(VrReplicationDetailsData[]::new)
      );

      // Looks up the name property of the datastore refs the list reports once its data is set,
      // then lets the provider apply that outcome to every record before returning the list.
      return PCUtil.retrieveProperties(context.view(), list.getDatastoreRefs(), new String[]{"name"})
            .materialize()
            .thenApply(datastorePromiseResult -> {
               Arrays.stream(list.getData())
                     .forEach(detailsData -> _replicationsProvider
                           .processDatastoreProperties(datastorePromiseResult, detailsData, LOGGER));

               return list;
            });
   }

   private static final String PRIMARY = "_PRIMARY";
   private static final String SECONDARY = "_SECONDARY";
   /**
    * Cuts a group ref value at the first _PRIMARY, or else at the first _SECONDARY:
    * "grp-7_SECONDARY" gives "grp-7". Because the check is > 0, a suffix at index 0 is kept, so
    * "_PRIMARY" comes back unchanged; null or empty input is returned as is.
    */
   private static String trimGidSuffix(String groupRefValue) {
      if (StringUtils.isEmpty(groupRefValue)) {
         return groupRefValue;
      }

      final int primaryPos = groupRefValue.indexOf(PRIMARY);
      if (primaryPos > 0) {
         return groupRefValue.substring(0, primaryPos);
      }
      final int secondaryPos = groupRefValue.indexOf(SECONDARY);
      if (secondaryPos > 0) {
         return groupRefValue.substring(0, secondaryPos);
      }
      return groupRefValue;
   }
}
