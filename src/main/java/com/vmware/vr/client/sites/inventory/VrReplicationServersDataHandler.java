/*
 * Lists the replication servers known to the HMS server paired with a given vCenter, optionally
 * filtered by connection state. handle finds the HMS by vCenter GUID, fetches its service content
 * and asks its SiteManager for HBR info entries. On success those entries are filtered by the
 * requested connected flag, and handleHbrInfos turns each into an HbrItemData. For each entry
 * without a fault, getInfo and getUserTags run on a stub and their results are merged into one
 * item. A failed info query is rejected with a localized message that singles out a missing HBR
 * view privilege.
 */
package com.vmware.vr.client.sites.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.remote.HbrServer;
import com.vmware.vim.binding.hms.remote.SiteManager;
import com.vmware.vim.binding.hms.remote.SiteManager.ServerInfoKeyedValue;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vr.client.sites.SitesL10N;
import com.vmware.vr.client.sites.inventory.data.HbrItemData;
import com.vmware.vr.client.sites.inventory.data.HbrRequestSpec;
import com.vmware.vr.client.sites.inventory.exception.HmsNotFoundException;

import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler for VR servers
 */
@DrInputType(HbrRequestSpec.class)
public class VrReplicationServersDataHandler implements FreeRequestHandler {

   private static final Logger LOGGER =
           LoggerFactory.getLogger(VrReplicationServersDataHandler.class);
   /**
    * Privilege id compared with a NoPermission fault's privilege to choose the no-permissions
    * message over the generic one.
    */
   private static final String HMS_REMOTE_HBR_VIEW =
           "HmsRemote.com.vmware.vcHms.Hbr.View";
   /**
    * Compared case-insensitively, so a tag such as "Decommission" also marks a server as
    * decommissioned.
    */
   private static final String HBR_DECOMMISSION_TAG = "DECOMMISSION";

   @Override
   public Promise<DrDataList<HbrItemData>> handle(DrData input,
         FreeRequestContext context) {
      HbrRequestSpec requestSpec = (HbrRequestSpec) input;
      HmsServersView view = (HmsServersView) context.view();
      return view.getHmsByVcGuid(requestSpec.getVcGuid())
            .thenCompose(hms -> {
               // Throwing inside the stage rejects the returned promise with HmsNotFoundException,
               // whose message is localized with the vCenter GUID.
               if (hms == null) {
                  LOGGER.error("Could not find target HMS for VC {}", requestSpec.getVcGuid());
                  throw new HmsNotFoundException(
                     SitesL10N.localize(
                        "vcHmsNotFound", requestSpec.getVcGuid()));
               }
               return hms.service().getContent()
                       .thenCompose(sic -> {
                          SiteManager sm =
                                  hms.service().createStub(sic.getSiteManager());
                          FuturePromise<ServerInfoKeyedValue[]> fp =  new FuturePromise<>();
                          // The info list is delivered into fp and materialized so a failure can
                          // be inspected and mapped to a message below.
                          sm.getHbrInfo(null, fp);
                          return fp.materialize()
                                  .thenCompose(hbrInfosResult -> {
                                     if (hbrInfosResult.isSuccessful()) {
                                         ServerInfoKeyedValue[] infos =
                                             hbrInfosResult.getResult();
                                         // ArrayUtils.isEmpty is true for both null and
                                         // zero-length arrays, so either case returns an empty
                                         // list without any per-server calls.
                                         if (ArrayUtils.isEmpty(infos)) {
                                            return Promises.resolve(DrDataList.empty());
                                         }
                                         // Filtering happens before the per-server calls, so
                                         // filtered-out servers cause no remote requests; the
                                         // filter uses the connected state from the summary value,
                                         // not from the extended info fetched later.
                                         return handleHbrInfos(hms.service(), filterInfos(requestSpec.getConnected(), infos));
                                     } else {
                                         RuntimeException re;
                                         // Only a NoPermission fault whose privilege id equals the
                                         // HBR view privilege gets the permissions message; any
                                         // other error, including NoPermission for another
                                         // privilege, gets the generic one, and both keep the
                                         // original error as cause.
                                         if (hbrInfosResult.getError() instanceof NoPermission
                                             && HMS_REMOTE_HBR_VIEW.equals(((NoPermission) hbrInfosResult.getError()).getPrivilegeId())) {
                                             re = new RuntimeException(
                                                     SitesL10N.localize("get.hbr.servers.error.no.permissions"),
                                                     hbrInfosResult.getError());
                                         } else {
                                             re = new RuntimeException(
                                                     SitesL10N.localize("get.hbr.servers.error"),
                                                     hbrInfosResult.getError());
                                         }
                                         LOGGER.error("Error while getting HBR servers.", re);
                                         return Promises.reject(re);
                                     }
                                  });
                       });
            });
   }

   /**
    * Maps each info entry to one HbrItemData through flatMap and gathers them with collect into a
    * DrDataList; per-server failures are stored in items instead of rejecting the list.
    */
   private Promise<DrDataList<HbrItemData>> handleHbrInfos(
       HmsService service,ServerInfoKeyedValue[] hbrInfos) {
       return Streams.just(hbrInfos)
               .flatMap(info -> {
                   HbrItemData item = new HbrItemData();
                   // An entry that already carries a fault yields an item with only the error set,
                   // and no remote calls are made for it.
                   if (info.getFault() != null) {
                       item.setError(info.getFault());
                       return Promises.resolve(item);
                   }
                   HbrServer hbr = service.createStub(info.getKey());
                   FuturePromise<HbrServer.ExtendedInfo> fpInfo =  new FuturePromise<>();
                   hbr.getInfo(fpInfo);
                   // Both remote calls are started before combining and both are materialized, so
                   // thenCombine waits for both and neither failure rejects the item.
                   Promise<PromiseResult<HbrServer.ExtendedInfo>> infoPromiseResult =
                       fpInfo.materialize();

                   FuturePromise<String[]> fpTags =  new FuturePromise<>();
                   hbr.getUserTags(fpTags);
                   Promise<PromiseResult<String[]>> tagsPromiseResult =
                      fpTags.materialize();

                   return infoPromiseResult.thenCombine(tagsPromiseResult, (extInfoResult, tagsResult) -> {
                       if (extInfoResult.isSuccessful()) {
                           HbrServer.ExtendedInfo extInfo = extInfoResult.getResult();
                           item.setName(extInfo.getName());
                           item.setReplicationCount(extInfo.getNumGroups());
                           item.setConnected(extInfo.isConnected());
                           item.setInternallyManaged(extInfo.internallyManaged);
                           item.setHostName(extInfo.getHostName());
                           // The reference comes from the info entry's key, not from the extended
                           // info, so the item points at the same object the stub was built from.
                           item.setMoRef(new MoRefData(info.getKey()));
                           item.setHbrUuid(extInfo.getUuid());
                           item.setConfigurationUrl(extInfo.getConfigurationUrl());
                       } else {
                           // When the info call fails, the recorded error is the tag call's error
                           // if that also failed, otherwise the info error; for example info fails
                           // and tags succeed gives the info error, while both failing gives the
                           // tags error.
                           item.setError(tagsResult.isSuccessful() ? extInfoResult.getError() :
                               tagsResult.getError());
                       }
                       // The decommission flag is computed whether or not the info call succeeded;
                       // for tags ["x", "Decommission"] it is true, and a failed tag call leaves
                       // it false.
                       Optional<String> decommissionTag = Optional.empty();
                       if (tagsResult.isSuccessful()) {
                           decommissionTag = Arrays.stream(tagsResult.getResult())
                                   .filter(tag -> tag.equalsIgnoreCase(HBR_DECOMMISSION_TAG)).findFirst();
                       }
                       item.setDecommissioned(decommissionTag.isPresent());
                       return item;
                   });
               }).collect().thenApply(DrDataList::new);
       }

   /**
    * Returns a new array holding only the entries that includeInfo accepts, in their original
    * order.
    */
   private ServerInfoKeyedValue[] filterInfos(Boolean connected,
                                              ServerInfoKeyedValue[] infos) {
      return Arrays.stream(infos)
              .filter(info -> includeInfo(connected, info))
              .toArray(ServerInfoKeyedValue[]::new);
   }

   private boolean includeInfo(Boolean connected, ServerInfoKeyedValue info) {
      // A null flag keeps every entry; true or false keeps only entries whose summary value
      // reports the same state, with the primitive value boxed for equals.
      return connected == null || connected.equals(info.getValue().isConnected());
   }
}
