/*
 * Answers a request with the replication targets available to one source VC: it finds that VC's
 * HMS, walks its pairs and builds one TargetVcSiteData with a connection status per pair. The
 * status comes from a chain of promises per pair. First it checks whether the remote HMS could be
 * reached, then whether the user holds the HBR management privilege on the remote VC root folder,
 * and finally it combines the remote HMS status with its reported connection state. The results
 * for each pair are folded into one list in handle.
 */
package com.vmware.vr.client.sites.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.authorization.PrivilegeCheckHelper;
import com.vmware.srm.client.infrastructure.authorization.data.EntityPrivilege;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.utils.PrivilegeUtil;
import com.vmware.srm.client.infrastructure.utils.VcVmodlUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.core.operations.faults.ProviderNotAuthenticatedException;
import com.vmware.srm.client.topology.impl.init.Config;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.SitesL10N;
import com.vmware.vr.client.sites.inventory.data.SiteConnectionStatus;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;
import com.vmware.vr.client.sites.inventory.data.TargetVcSiteData;
import com.vmware.vr.client.sites.inventory.exception.HmsNotFoundException;
import com.vmware.vr.client.sites.inventory.util.SiteUtil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gather list of VC targets for replication paired with the HMS of the source VC
 * Input is the source VC reference
 *
 */
@DrInputType(MoRefData.class)
public class VrTargetVcSitesDataHandler implements FreeRequestHandler {
   /**
    * Privilege id checked on the target VC root folder, and also the key used when building the
    * privilege map.
    */
   private static final String HOST_HBR_MANAGEMENT = "Host.Hbr.HbrManagement";

   private static final Logger LOGGER = LoggerFactory.getLogger(VrTargetVcSitesDataHandler.class);

   @SuppressWarnings("unchecked")
   @Override
   public Promise<DrDataList<TargetVcSiteData>> handle(DrData input, FreeRequestContext context) {
      // The input must be a MoRefData whose server guid names the source VC, and the context view
      // must be an HmsServersView; otherwise these casts throw.
      MoRefData sourceVcRef = (MoRefData) input;
      HmsServersView view = (HmsServersView) context.view();

      return view.getHmsByVcGuid(sourceVcRef.getServerGuid())
            .thenCompose(hms -> {
               // A missing HMS rejects the whole request with a localized message naming the
               // source VC guid.
               if (hms == null) {
                  throw new HmsNotFoundException(
                        SitesL10N.localize("vcHmsNotFound", sourceVcRef.getServerGuid()));
               }

               return hms.getPairs()
                     // self pairs are included only when ROBO is enabled
                     .filter(pair -> Config.get().getRoboEnabled() || !pair.isSelfPair())
                     .flatMap(pair -> processPair(pair, view))
                     .reduce(new DrDataList<TargetVcSiteData>(), (list, item) -> {
                        list.add(item);
                        return list;
                     });
            });
   }

   /**
    * materialize keeps a failed remote HMS lookup as a result rather than a rejection. This way
    * the pair still produces an entry with a status describing the failure.
    */
   Promise<TargetVcSiteData> processPair(HmsPairSetup pair, VcServersView view) {
      return pair.getPairServer()
            .materialize()
            .thenCompose(remoteHmsPromiseResult -> {
               // Name, target HMS ref, type and target VC ref are set before branching, so every
               // outcome carries them.
               TargetVcSiteData targetServerItemData = new TargetVcSiteData();
               targetServerItemData.setName(pair.pairVcName());
               targetServerItemData.setTargetHmsRef(new MoRefData(pair.pairServerVmomiRef()));
               targetServerItemData.setType(TargetSiteType.VC);

               // The target VC is identified by the ServiceInstance reference together with the
               // pair's VC guid.
               MoRefData targetVcRef = new MoRefData("ServiceInstance", "ServiceInstance", pair.pairVcGuid());
               targetServerItemData.setTargetVcRef(targetVcRef);

               // On the failure path only the error is classified; privileges and remote status
               // are not queried.
               if (!remoteHmsPromiseResult.isSuccessful()) {
                  handlePairSetupException(remoteHmsPromiseResult, targetServerItemData);
                  return Promises.resolve(targetServerItemData);
               }

               String[] vcPrivileges = { HOST_HBR_MANAGEMENT };
               Promise<VcServer> remoteVcPromise = view.getVcBy(pair.pairVcGuid());
               // The privilege is checked on the root folder of the target VC, resolved from its
               // guid.
               ManagedObjectReference targetVcRootFolder = VcVmodlUtil
                     .getRootFolder(pair.pairVcGuid());
               Promise<List<EntityPrivilege>> vcPrivilegesPromise = remoteVcPromise
                     .thenCompose(vcServer -> PrivilegeCheckHelper.hasVcPrivilegeOnEntities(vcServer,
                           vcPrivileges, targetVcRootFolder));

               LOGGER.trace("Checking target VC permissions.");

               return vcPrivilegesPromise.thenCompose(entityPrivileges -> {
                  Map<MoRefData, Boolean> privilegeMap = PrivilegeUtil.getPrivilegesMap(entityPrivileges, HOST_HBR_MANAGEMENT);

                  // containsKey guards the unboxing of get. A missing entry or a false value both
                  // fall through to NO_PERMISSION.
                  if (privilegeMap.containsKey(targetVcRootFolder) && privilegeMap.get(targetVcRootFolder)) {
                     LOGGER.warn("Retrieving remote HMS status");

                     HmsServer remoteHms = remoteHmsPromiseResult.getResult();
                     Promise<Server.Status> statusPromise = remoteHms.getStatus();
                     // The remote info stub is created through the service of this pair's own
                     // server, using the remote server's reference.
                     com.vmware.vim.binding.hms.remote.HmsServer remoteHmsObject =
                           (com.vmware.vim.binding.hms.remote.HmsServer) ((pair.server()).service())
                                 .createStub(pair.pairServerVmomiRef());
                     FuturePromise<com.vmware.vim.binding.hms.remote.HmsServer.Info> fp = new FuturePromise<>();
                     remoteHmsObject.getInfo(fp);

                     // Info and status are awaited together, and the site status is derived from
                     // the remote server status and whether info reports the remote HMS as
                     // connected.
                     return fp.thenCombine(statusPromise, (info, status) -> {
                        targetServerItemData.setStatus(
                              SiteUtil.getTargetSiteStatus(status, info.isConnected()));
                        return targetServerItemData;
                     });
                  }

                  LOGGER.trace("Insufficient permissions.");
                  targetServerItemData.setStatus(SiteConnectionStatus.NO_PERMISSION);
                  return Promises.resolve(targetServerItemData);
               });
            });
   }

   /**
    * Maps a failed pair-server lookup to a status. A PairSetupException caused by
    * ProviderNotAuthenticatedException gives NOT_AUTHENTICATED, and any other PairSetupException
    * gives CONNECTION_ISSUE. Errors of other types are logged and also give CONNECTION_ISSUE.
    */
   private void handlePairSetupException(PromiseResult<HmsServer> remoteHmsPromiseResult,
         TargetVcSiteData targetServerItemData) {
      if (remoteHmsPromiseResult.getError() instanceof PairSetup.PairSetupException) {
         PairSetup.PairSetupException psx = (PairSetup.PairSetupException) remoteHmsPromiseResult.getError();

         if (psx.getCause() instanceof ProviderNotAuthenticatedException) {
            targetServerItemData.setStatus(SiteConnectionStatus.NOT_AUTHENTICATED);
         } else {
            targetServerItemData.setStatus(SiteConnectionStatus.CONNECTION_ISSUE);
         }
      } else {
         LOGGER.warn("Remote HMS access error {}", remoteHmsPromiseResult.getError());
         targetServerItemData.setStatus(SiteConnectionStatus.CONNECTION_ISSUE);
      }
   }
}
