/*
 * Works out what a remove-replication action may offer for a pair of sites: whether the remote
 * vCenter grants the management privilege, whether the peer replication server answers, whether
 * replica disks can be retained, and which requested groups currently have test images. handle
 * runs these checks in a fixed order (privileges, then peer availability with retain-disks
 * support, then test images), and every stage fills in and passes along the same
 * RemoveAvailabilityData object. Failures of the remote vCenter, peer server and group image
 * lookups are materialized into flags or error images rather than failing the promise, so a result
 * still comes back when the peer site is down.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.authorization.PrivilegeCheckHelper;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.version.VersionUtils;
import com.vmware.vim.binding.hms.GroupImage;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationCapabilities;
import com.vmware.vim.binding.hms.ServiceInstance;
import com.vmware.vim.binding.hms.remote.RemoteSite;
import com.vmware.vim.binding.hms.version.internal.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vr.client.replications.data.GroupImageKeyValue;
import com.vmware.vr.client.replications.data.RemoveAvailabilityData;
import com.vmware.vr.client.replications.data.RemoveAvailabilityRequestData;
import com.vmware.vr.client.replications.data.VrReplicationImage;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler bound to RemoveAvailabilityRequestData input; its only state is the static
 * logger and privilege list, so each call builds its own result object.
 */
@DrInputType(RemoveAvailabilityRequestData.class)
public class VrReplicationRemoveAvailabilityHandler implements HmsRequestHandler<RemoveAvailabilityData> {

   private final static Logger LOGGER = LoggerFactory.getLogger(VrReplicationRemoveAvailabilityHandler.class);

   /**
    * Privilege probed on the remote vCenter root folder; the privileged rule in handle relies on
    * this array having exactly one entry, since it accepts a single returned availability only
    * when that entry is granted.
    */
   private static final String[] _requiredPrivileges = new String[] {"Host.Hbr.HbrManagement"};

   @Override
   public Promise<RemoveAvailabilityData> handle (DrData input, HmsRequestContext requestContext) {
      // The pair setup names the remote vCenter; its lookup is materialized so an unknown or
      // unreachable vCenter takes the branch below instead of failing the whole promise.
      String remoteVcGuid= requestContext.pairSetup().pairVcGuid();
      RemoveAvailabilityRequestData requestData = (RemoveAvailabilityRequestData) input;

      boolean isIncoming = requestData.isIncoming();
      return requestContext.view()
            .getVcBy(remoteVcGuid)
            .materialize()
            .thenCompose((PromiseResult<VcServer> remoteVcServerResult) -> {
               // Without a remote vCenter the result keeps its default authentication and
               // privilege flags; retain-disks support is evaluated here and evaluated again by
               // getPeerAvailability in the next stage.
               if (!remoteVcServerResult.isSuccessful()) {
                  return getRetainDisksAvailability(requestContext.extServer()
                              .service(), requestContext.pairSetup().pairServerVmomiRef(),
                        isIncoming, new RemoveAvailabilityData());
               }

               VcServer remoteVcServer = remoteVcServerResult.getResult();

               return remoteVcServer.service()
                     .getContent().materialize()
                     .thenCompose( promiseResult -> {
                        // If the remote vCenter content cannot be read, a fresh result is returned
                        // with no flags set by this code, so the user is reported as neither
                        // authenticated nor privileged.
                        if (!promiseResult.isSuccessful()) {
                           return noPrivilegesAvailable();
                        }
                        return PrivilegeCheckHelper.hasVcPrivilegeOnEntity(remoteVcServer,
                                    _requiredPrivileges, promiseResult.getResult().getRootFolder())
                              .thenApply(entityPrivilege -> {
                                    // Reaching this point means the remote vCenter answered, so
                                    // authenticated is set; privileged is true for zero returned
                                    // entries, or for exactly one that is granted. Example: one
                                    // entry with granted false gives false, and two entries give
                                    // false regardless of their values.
                                    RemoveAvailabilityData rrAvailability = new RemoveAvailabilityData();
                                    rrAvailability.setAuthenticated(true);

                                    // check if only need priv is available
                                    rrAvailability.setPrivileged((entityPrivilege.getPrivilegeAvailabilities().length == 0 ||
                                          (entityPrivilege.getPrivilegeAvailabilities().length == 1  &&
                                                entityPrivilege.getPrivilegeAvailabilities()[0].isGranted())));
                                    return rrAvailability;
                           });

                     });
            }).thenCompose( removeAvailabilityData -> getPeerAvailability(requestContext, isIncoming, removeAvailabilityData))
            .thenCompose( removeAvailabilityData -> getTestImages(requestContext, requestData, removeAvailabilityData));
   }

   /**
    * Decides peerAvailable by walking the pair server, its service instance and that instance's
    * content. When the pair server itself cannot be resolved, the retain-disks check is skipped
    * and its flag stays at its default.
    */
   private Promise<RemoveAvailabilityData> getPeerAvailability (HmsRequestContext requestContext, boolean isIncoming, RemoveAvailabilityData removeAvailabilityData) {
      return requestContext.pairSetup()
            .getPairServer()
            .materialize()
            .thenCompose((PromiseResult<HmsServer> peerHmsServerPromiseResult) -> {
               if (!peerHmsServerPromiseResult.isSuccessful()) {
                  removeAvailabilityData.setPeerAvailable(false);
                  return Promises.resolve(removeAvailabilityData);
               }
               HmsServer peerHmsServer = peerHmsServerPromiseResult.getResult();

                  return  peerHmsServer.service()
                        .getServiceInstance()
                        .materialize()
                        .thenCompose((PromiseResult<ServiceInstance> serviceInstancePromiseResult) -> {
                           if (!serviceInstancePromiseResult.isSuccessful()) {
                              removeAvailabilityData.setPeerAvailable(false);
                           }
                           ServiceInstance si = serviceInstancePromiseResult.getResult();
                           // getContent is callback based, so a FuturePromise adapts it into the
                           // promise chain.
                           FuturePromise<com.vmware.vim.binding.hms.ServiceInstanceContent> fpSic = new FuturePromise<>();
                           si.getContent(fpSic);
                           return fpSic;
                        }).materialize()
                        .thenCompose( serviceInstanceContentPromiseResult -> {
                              // This overwrites any earlier false, so the final flag reflects only
                              // whether the content fetch succeeded.
                              removeAvailabilityData.setPeerAvailable(serviceInstanceContentPromiseResult.isSuccessful());
                              // Retain-disks support is queried through the local extension
                              // server's service, passing the pair server reference for the remote
                              // capability call.
                              return getRetainDisksAvailability(requestContext.extServer()
                                          .service(),
                                    requestContext.pairSetup().pairServerVmomiRef(), isIncoming,
                                    removeAvailabilityData);
                     });
               });
   }

   /**
    * Sets v14Compatible and retainDisksAvailable; the latter is true only when the local server is
    * compatible with version14 and the capability flag is set. Example: outgoing with the peer
    * down gives false without any query; incoming with the peer down and a version14 server gives
    * true from a synthesized capability.
    */
   private Promise<RemoveAvailabilityData> getRetainDisksAvailability (HmsService hmsService, ManagedObjectReference pairServerVmomiRef, boolean isIncoming, RemoveAvailabilityData removeAvailabilityData) {
      final EvdatixVersion v14 = VersionUtils.getHmsEvdatixVersion(version14.class);
      // The version14 descriptor must resolve, otherwise Validate throws before any remote call is
      // made.
      Validate.notNull(v14, "hms version14");

      return hmsService.getVersion()
            .thenCompose((EvdatixVersion currentVersion) -> {
               boolean isV14Compatible = currentVersion.isCompatible(v14);
               removeAvailabilityData.setV14Compatible(isV14Compatible);
               if (!isIncoming && (!isV14Compatible || !removeAvailabilityData.isPeerAvailable())) {
                  removeAvailabilityData.setRetainDisksAvailable(false);
                  return Promises.resolve(removeAvailabilityData);
               }
               return hmsService.getContent()
                     .thenCompose(sic ->{
                        if (!removeAvailabilityData.isPeerAvailable()) {
                           // isIncoming is true (see above)
                           ReplicationCapabilities capabilities = new ReplicationCapabilities();
                           capabilities.setSupportsPreserveReplicaDisksOnUnconfigure(isIncoming && isV14Compatible);
                           return Promises.resolve(capabilities);
                        }

                        FuturePromise<ReplicationCapabilities> fpCapabilities = new FuturePromise<>();
                        // The pair server reference is bound as a RemoteSite stub through the
                        // local service, so the capability query targets the peer.
                        RemoteSite remoteSite = (RemoteSite)hmsService.createStub(pairServerVmomiRef);
                        remoteSite.getReplicationCapabilities(fpCapabilities);
                        return fpCapabilities;
                     })
                     .thenApply((ReplicationCapabilities replicationCapabilities) -> {
                        // The version check also covers the incoming path with a reachable peer,
                        // where the peer may report support that an older local server cannot use.
                        boolean isRetainDisksAvail = isV14Compatible
                              ? replicationCapabilities.getSupportsPreserveReplicaDisksOnUnconfigure() : false;
                        removeAvailabilityData.setRetainDisksAvailable(isRetainDisksAvail);
                        return removeAvailabilityData;
                     });
            });
   }

   /**
    * Test images are read from the server holding the replicas: the local extension server for
    * incoming replications, the pair server for outgoing ones.
    */
   private Promise<RemoveAvailabilityData> getTestImages (HmsRequestContext requestContext, RemoveAvailabilityRequestData requestData, RemoveAvailabilityData removeAvailabilityData) {
      String targetHmsGuid = requestData.isIncoming() ? requestContext.extServer().guid() :
            requestContext.pairSetup().pairServerGuid();
      return requestContext.view()
            .getHmsBy(targetHmsGuid)
            .thenApply(HmsServer::service)
            .thenCompose(hmsService -> hmsService.getContent()
               .thenCompose(sic -> {
                  // One ReplicaManager stub serves every group lookup below.
                  ReplicaManager replicaManager = (ReplicaManager) hmsService.createStub(sic.replicaManager);
                  Stream<GroupImageKeyValue> groupImageStream = Streams.empty();
                  // Each group's image lookup starts at once and is merged into a single stream;
                  // with no group references no lookups are made.
                  for (MoRefData groupRef : requestData.getGroupRefs()) {
                     groupImageStream =
                           groupImageStream.merge(getGroupImage(replicaManager, groupRef));
                  }
                  // Only groups with a resolved image flagged as a test bubble image are kept;
                  // groups whose image came back null are dropped here.
                  return groupImageStream
                        .filter(groupImageKeyValue -> groupImageKeyValue.getGroupImage() != null && groupImageKeyValue.getGroupImage().isTestBubbleImage())
                        .collect()
                        .thenApply(DrDataList::new)
                        .thenApply(testImages -> {
                              removeAvailabilityData.setTestImages(testImages);
                              return removeAvailabilityData;
                        });
                  }));
   }

   /**
    * Wraps one group's image lookup so that it does not fail: an error becomes a
    * VrReplicationImage carrying that error, and a missing image becomes a null image paired with
    * the group reference.
    */
   private Promise<GroupImageKeyValue> getGroupImage (ReplicaManager replicaManager, MoRefData groupRef) {
      FuturePromise<GroupImage> fpGroupImage = new FuturePromise<>();
      replicaManager.getGroupImage(groupRef, fpGroupImage);

      return fpGroupImage
            .materialize()
            .thenApply( groupImagePromiseResult  -> {
               VrReplicationImage groupImage = null;
               if (!groupImagePromiseResult.isSuccessful()) {
                  // The error is logged and kept in the image rather than propagated, so one
                  // failing group does not stop the lookups for the others.
                  LOGGER.error("Cannot retrieve group '{}' image:", groupRef.getValue(), groupImagePromiseResult.getError());
                  groupImage = new VrReplicationImage(groupImagePromiseResult.getError());
               } else  {
                  GroupImage image = groupImagePromiseResult.getResult();
                  if (image != null) {
                     groupImage  = new VrReplicationImage(image.id, image.isTestBubbleImage);
                  }
               }
               return new GroupImageKeyValue(groupRef, groupImage);
            });
   }

   /**
    * Used when the remote vCenter content is unavailable; the returned object is then filled in by
    * the later peer and test-image stages.
    */
   private Promise<RemoveAvailabilityData> noPrivilegesAvailable() {
      return Promises.resolve(new RemoveAvailabilityData());
   }

}
