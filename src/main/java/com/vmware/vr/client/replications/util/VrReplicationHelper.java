/*
 * Static helpers that query an HMS server asynchronously and hand back Promises instead of
 * blocking. checkPeerGroupExistence finds the server named by the group's server GUID through
 * HmsServersView and calls currentSpec on a stub for that group. It then maps a successful call to
 * "exists", ManagedObjectNotFound to "does not exist", and any other error to a failed promise.
 * isCompatibleWith looks up the version tied to an annotation class and compares it with the
 * version the service reports. The two methods share no state, and each call builds its own
 * promises.
 */
package com.vmware.vr.client.replications.util;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.version.VersionUtils;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.PeerGroupExistenceData;

import java.lang.annotation.Annotation;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to provide a replication helper methods.
 */
public class VrReplicationHelper {
   private static final Logger LOGGER = LoggerFactory.getLogger(VrReplicationHelper.class);

   /**
    * Checks if a {@link Group} with a given MoRefData exists on the server.
    *
    * @param groupRef - {@link MoRefData} that describes a {@link Group}.
    * @param hmsServerView - hms servers view
    */
   public static Promise<PeerGroupExistenceData> checkPeerGroupExistence(
         final MoRefData groupRef, final HmsServersView hmsServerView) {
       LOGGER.trace("Check that peer exists for {}.", groupRef);
       // The server is picked by the GUID stored in the group ref itself, so the check runs on
       // whichever server owns that group.
       final Promise<HmsServer> sourceHmsPromise = hmsServerView
             .getHmsBy(groupRef.getServerGuid());
       return sourceHmsPromise.thenCompose(sourceHms -> {
         HmsService service = sourceHms.service();
         Group group = (Group) service
               .createStub(groupRef);
         FuturePromise<Group.Spec> groupSpecPromise =
               new FuturePromise<>();

         // currentSpec completes groupSpecPromise through the callback, and materialize turns
         // success or failure into a result value, so the error can be inspected below instead of
         // failing the chain straight away.
         group.currentSpec(groupSpecPromise);
         return groupSpecPromise.materialize()
               .thenApply(specPromiseResult -> {
                  final PeerGroupExistenceData result = new PeerGroupExistenceData();
                  result.setGroupRef(groupRef);
                  if (specPromiseResult.isSuccessful()) {
                     LOGGER.trace("Peer group found for {}.", groupRef);
                     result.setPeerGroupExists(true);
                  } else if (specPromiseResult.getError() instanceof ManagedObjectNotFound) {
                     LOGGER.trace("Peer group not found for {}.", groupRef);
                     result.setPeerGroupExists(false);
                  } else {
                     // Any error other than a missing object fails the returned promise with a
                     // localized message and keeps the original error as the cause.
                     final String message = ReplicationsL10N.localize(
                           "error.replication.retrieve.spec.error");
                     throw new RuntimeException(message, specPromiseResult.getError());
                  }
                  return result;
               });
      });
   }

   /**
    * Check if service annotated by specified annotation is compatible with
    * current api/sdk version
    *
    * @param hmsService Specified service.
    * @param versionAnnotationClass - annotation class
    * @return True if service is compatible.
    */
   public static Promise<Boolean> isCompatibleWith(final HmsService hmsService,
         Class<? extends Annotation> versionAnnotationClass) {
      Validate.notNull(hmsService, "hms service");
      Validate.notNull(versionAnnotationClass, "version class");

      // A null version means the annotation class maps to no known version, and Validate then
      // fails fast with IllegalArgumentException before any server call is made.
      final EvdatixVersion evdatixVersion = VersionUtils.getHmsEvdatixVersion(versionAnnotationClass);
      Validate.notNull(evdatixVersion, "hms evdatix version");

      final Promise<EvdatixVersion> currentVersionPromise = hmsService.getVersion();
      // isCompatible is called on the server's reported version with the required version as its
      // argument, so EvdatixVersion decides the direction of the check.
      final Promise<Boolean> isCompatibleResultPromise = currentVersionPromise.thenApply(
            currentVersion -> currentVersion.isCompatible(evdatixVersion));
      return isCompatibleResultPromise;
   }
}
