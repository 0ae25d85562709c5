/*
 * Starts recovery of a replicated group through the HMS recovery manager, using the folder,
 * resource pool, host, disk backings and flags of a RecoverVmSpec. handle logs in to the peer site
 * when sync is requested, then fetches service content for the recovery manager reference, builds
 * a stub and calls recoverVm. recoverVm issues a disaster recovery request and turns the returned
 * reference into an OperationResult holding the group and a task reference, while a failed call
 * becomes a RuntimeException with the localized message.
 */
package com.vmware.vr.client.replications.recovery;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.DatastorePath;
import com.vmware.vim.binding.hms.DiskBacking;
import com.vmware.vim.binding.hms.RecoveryManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.DetachableVmDisk;
import com.vmware.vr.client.replications.data.DiskState;
import com.vmware.vr.client.replications.data.RecoverVmSpec;

import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class is responsible for processing recover request.
 */
@DrInputType(RecoverVmSpec.class)
public class RecoverVmHandler implements HmsRequestHandler {

   private final static Logger LOGGER = LoggerFactory.getLogger(RecoverVmHandler.class);

   @Override
   public Promise<OperationResult> handle(DrData input, HmsRequestContext context) {
      RecoverVmSpec spec = (RecoverVmSpec) input;
      HmsService hmsService = (context.extServer()).service();
      // Each step waits for the previous one, so the peer login finishes before any recovery call,
      // and a failed login fails the whole chain.
      return remoteLogin(context, spec.isSync())
            .thenCompose(unused -> hmsService.getContent())
            .thenApply(content -> (RecoveryManager) hmsService.createStub(
                  content.getRecoveryManager()))
            .thenCompose(recoveryManager -> recoverVm(recoveryManager, spec));
   }

   private Promise<OperationResult> recoverVm(RecoveryManager recoveryManager, RecoverVmSpec spec) {
      FuturePromise<ManagedObjectReference> futurePromise = new FuturePromise<>();
      LOGGER.trace("Recover of group: " + spec.getGroupRef().getValue());
      recoveryManager.recoverGroup(spec.getGroupRef(),
            null,
            spec.getFolder(),
            spec.getResourcePool(),
            spec.getHost(),
            getDiskBackings(spec),
            spec.isSync(),
            spec.isPowerOn(),
            RecoveryManager.RecoveryType.disasterRecovery,
            futurePromise);
      // materialize exposes success or failure to constructResult, which decides how a failure
      // surfaces.
      return futurePromise
            .materialize()
            .thenApply(promiseResult -> constructResult(promiseResult, spec.getGroupRef()));
   }

   /**
    * Returns null when the spec has no backings; otherwise keeps only disks whose state is not
    * REPLICATED, such as the UNRESOLVED excluded disks, so a list of only replicated disks gives
    * an empty array rather than null.
    */
   private DiskBacking[] getDiskBackings(RecoverVmSpec spec) {
      if (spec.getBackings() == null || spec.getBackings().length == 0) {
         return null;
      }

      return Stream.of(spec.getBackings())
            .filter(disk -> disk.getState() != DiskState.REPLICATED)
            .map(this::convertToDiskBacking)
            .toArray(DiskBacking[]::new);
   }

   private DiskBacking convertToDiskBacking(DetachableVmDisk vmDisk) {
      DiskBacking diskBacking = new DiskBacking();
      diskBacking.setKey(vmDisk.getDeviceKey());
      // A disk with no destination path is sent with only its key; otherwise the path is split
      // into directory and file name on the destination datastore.
      if (vmDisk.getDestinationPath() != null) {
         DatastorePath dsPath = new DatastorePath(vmDisk.getDestinationDatastoreRef(),
               DatastorePathUtil.getDirectory(vmDisk.getDestinationPath()),
               DatastorePathUtil.getFilename(vmDisk.getDestinationPath()));
         diskBacking.setDiskPath(dsPath);
      }
      return diskBacking;
   }

   private OperationResult constructResult(
         PromiseResult<ManagedObjectReference> promiseResult,
         MoRefData groupRef) {
      // Throwing inside thenApply fails the returned promise, with the server's error kept as the
      // cause.
      if (!promiseResult.isSuccessful()) {
         throw new RuntimeException(ReplicationsL10N.localize("recoveryVm.recoverFailed"),
               promiseResult.getError());
      }

      OperationResult operationResult = new OperationResult();
      operationResult.setEntity(groupRef);
      // The reference returned by recoverGroup is reported as the operation's task.
      operationResult.setTask(new MoRefData(promiseResult.getResult()));
      return operationResult;
   }

   private Promise<Void> remoteLogin(HmsRequestContext context, boolean isSync) {
      // Peer login happens only for sync recovery; otherwise an already resolved promise lets the
      // chain go straight on.
      if (!isSync) {
         return Promises.resolve(null);
      }

      LOGGER.trace("Login to peer site");
      return TopologyUtil.loginRemoteSite(context);
   }
}
