/*
 * Turns a chosen host, resource pool or cluster into a recovery placement. The request's server
 * GUID selects a vCenter, a property collector query reads the compute resource that owns the
 * target, and the target's type decides which of resource pool and host go into the returned
 * RecoverVmSpec. handle resolves the vCenter, computeTarget chains getPcResult and then
 * constructRecoverySpec, and a cluster target continues in processCluster, which reads the
 * cluster's DRS configuration through the vCenter service. Problems detected along the way come
 * back as an intermittent error on the spec, with a warning logged, rather than as a failed
 * promise.
 */
package com.vmware.vr.client.replications.recovery;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.pc.utils.ObjectSpecBuilder;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.infrastructure.utils.ManagedObjectUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.RecoverVmSpec;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The RecoverVmComputeSpecHandler accepts a MoRefData parameter, which can be a host
 * system, resource pool, or cluster. Depending on the type of the MoRef the values of resource pool
 * and host will be set in the result. In case the input MoRef is a cluster but it cannot be used
 * for recovery, or the needed data cannot be retrieved, the handler sets an appropriate
 * {@link DrFaultImpl} error in the result.
 */
@DrInputType(MoRefData.class)
public class RecoverVmComputeSpecHandler implements FreeRequestHandler {
   private final static Logger LOGGER = LoggerFactory
            .getLogger(RecoverVmComputeSpecHandler.class);

   @Override
   public Promise<RecoverVmSpec> handle(DrData input, FreeRequestContext context) {
      // The cast has no check of its own; the @DrInputType annotation on the class names MoRefData
      // as the input type.
      MoRefData targetResource = (MoRefData) input;
      VcServersView vcServersView = (VcServersView) context.view();

      // The service of the resolved vCenter is carried along so processCluster creates its cluster
      // stub on that same server, while the view serves the property query.
      return vcServersView.getVcBy(targetResource.getServerGuid())
            .thenCompose(vcServer -> computeTarget(targetResource, vcServersView,
                  vcServer.service()));
   }

   /**
    * If the target resource is not null, performs the following steps:
    * - retrieves the properties for the resource pool and compute resource for the
    * target resource
    * - processes (disambiguates) the input, constructs and returns the results
    * @param targetResource - the resource to recover to.
    * @param view - vcServers view.
    * @param vcService - vc service.
    * @return the constructed result.
    */
   private Promise<RecoverVmSpec> computeTarget(MoRefData targetResource,
         VcServersView view,
         VcService vcService) {

      // A null target resolves to a null spec instead of an error spec.
      if (targetResource == null) {
         return Promises.resolve(null);
      }

      return getPcResult(targetResource, view)
            .thenCompose(pcResult -> constructRecoverySpec(targetResource, pcResult, vcService));
   }

   /**
    * Builds a single filter that starts at the target and, for a host or resource pool, follows
    * one reference to the owning compute resource. Both property specs name ComputeResource, so a
    * cluster reached this way also matches them, and the query returns its host, resourcePool and
    * name.
    */
   private Promise<PcResult> getPcResult(MoRefData targetResource, VcServersView view) {

      // The "ComputeResource" below is a generic type that holds both cluster and host.
      // The "ComputeResource" is the target type for both
      PropertyCollector.PropertySpec resourcePoolSpec =
            PCUtil.createPropertySpec("ComputeResource", new String[] {
                  "resourcePool", "name"
            });

      PropertyCollector.PropertySpec hostSpec =
            PCUtil.createPropertySpec("ComputeResource", new String[] {
                  "host", "name"
            });

      // The second argument is true for the host and resource pool cases, which add a traversal;
      // the cluster case rebuilds the builder with false and adds none.
      ObjectSpecBuilder specBuilder = new ObjectSpecBuilder(targetResource, true);
      switch (targetResource.getType()) {
      case "HostSystem":
         // A host's parent is the ComputeResource or ClusterComputeResource that contains it.
         specBuilder.traverseTo("parent");
         break;
      case "ResourcePool":
         // A resource pool's owner is the compute resource or cluster the pool belongs to.
         specBuilder.traverseTo("owner");
         break;
      case "ClusterComputeResource":
         // The target resource is cluster, no traversal is needed
         specBuilder = new ObjectSpecBuilder(targetResource, false);
         break;
      // Other types keep the untraversed builder; constructRecoverySpec later reports them as
      // invalid input if a compute resource turns up in the result.
      default:
         break;
      }

      // One object spec with both property specs, so a single round trip fetches host,
      // resourcePool and name of the compute resource reached.
      PropertyCollector.FilterSpec filterSpec =
            PCUtil.createFilterSpec(new PropertyCollector.ObjectSpec[] {
                  specBuilder.build()
            },
                  new PropertyCollector.PropertySpec[] {
                        hostSpec,
                        resourcePoolSpec
                  });

      return PCUtil.retrieveProperties(view, new PropertyCollector.FilterSpec[] {
            filterSpec
      });
   }

   /**
    * Takes the first compute resource in the query result and fills the spec by target type. A
    * host keeps itself and gets the compute resource's resourcePool, a resource pool keeps itself
    * and gets the first host of its compute resource, a cluster is handed to processCluster, and
    * any other type gets an invalid-input error.
    */
   private Promise<RecoverVmSpec> constructRecoverySpec(MoRefData targetResource,
         PcResult pcResult,
         VcService service) {
      // Both the base type and the cluster type are tested, and findFirst takes the first
      // reference matching either.
      ManagedObjectReference computeResourceRef =
            pcResult.getMoRefs().stream()
                  .filter(moRef -> ManagedObjectUtil.isOfType(moRef, ComputeResource.class) ||
                        ManagedObjectUtil.isOfType(moRef, ClusterComputeResource.class))
                  .findFirst()
                  .orElse(null);

      RecoverVmSpec recoverSpec = new RecoverVmSpec();

      // No compute resource in the result means the query gave nothing to place on; the spec
      // carries a retrieval error and no placement.
      if (computeResourceRef == null) {
         String message = ReplicationsL10N.localize("recoveryVm.dataRetrievalFailed");
         recoverSpec.setIntermittentError(DrFaultImpl.from(message));
         LOGGER.warn(message);
         return Promises.resolve(recoverSpec);
      }

      // At this point the compute resource of the target is known
      switch (targetResource.getType()) {
      case "HostSystem":
         recoverSpec.setResourcePool(new MoRefData((ManagedObjectReference) pcResult
               .getProperty(computeResourceRef, "resourcePool")));
         recoverSpec.setHost(targetResource);
         break;
      case "ResourcePool":
         ManagedObjectReference[] hosts =
               (ManagedObjectReference[]) pcResult.getProperty(computeResourceRef, "host");
         ManagedObjectReference hostRef =
               Arrays.stream(hosts)
                     .findFirst()
                     .orElse(null);
         // When the compute resource lists no hosts, neither field is set and the spec is returned
         // without an error.
         if (hostRef != null) {
            recoverSpec.setHost(new MoRefData(hostRef));
            recoverSpec.setResourcePool(targetResource);
         }
         break;
      case "ClusterComputeResource":
         // The cluster path returns its own spec from processCluster; the one created above is not
         // used.
         return processCluster(service, computeResourceRef, pcResult);
      default:
         String errorMessage = ReplicationsL10N.localize("recoveryVm.invalidInputData");
         recoverSpec.setIntermittentError(DrFaultImpl.from(errorMessage));
         LOGGER.warn(errorMessage);
         break;
      }

      return Promises.resolve(recoverSpec);
   }

   /**
    * Reads the cluster's extended configuration. With DRS enabled and a fully or partially
    * automated default behavior, the cluster's resourcePool from the earlier query becomes the
    * spec's resource pool and no host is set. Any other setting, for example DRS enabled with
    * manual behavior, fetches the cluster name for a drsDisabled error, and a failed configuration
    * call gives a cantAccessConfig error.
    */
   private Promise<RecoverVmSpec> processCluster(VcService service, ManagedObjectReference clusterRef,
         PcResult pcResult) {
      ClusterComputeResource cluster =
            (ClusterComputeResource) service.createStub(clusterRef);
      RecoverVmSpec recoverSpec = new RecoverVmSpec();

      FuturePromise<ComputeResource.ConfigInfo> configFP = new FuturePromise();
      cluster.getConfigurationEx(configFP);

      // materialize turns success or failure into a result value, so a failed configuration call
      // is reported on the spec instead of failing the returned promise.
      return configFP.materialize()
            .thenCompose(configInfoPromiseResult -> {
               if (!configInfoPromiseResult.isSuccessful()) {
                  String errorMessage = ReplicationsL10N.localize("recoveryVm.cantAccessConfig");
                  recoverSpec.setIntermittentError(DrFaultImpl.from(errorMessage));
                  LOGGER.warn(errorMessage);
                  return Promises.resolve(recoverSpec);
               }

               ConfigInfoEx configInfo = (ConfigInfoEx) configInfoPromiseResult.getResult();
               if (configInfo.drsConfig.enabled
                     && (configInfo.drsConfig.getDefaultVmBehavior()
                           .equals(DrsConfigInfo.DrsBehavior.fullyAutomated)
                           || configInfo.drsConfig.getDefaultVmBehavior()
                                 .equals(DrsConfigInfo.DrsBehavior.partiallyAutomated))) {

                  recoverSpec.setResourcePool(new MoRefData((ManagedObjectReference) pcResult
                        .getProperty(clusterRef, "resourcePool")));
                  return Promises.resolve(recoverSpec);
               }

               // The name call is not materialized, so if it fails the returned promise fails
               // instead of carrying an error spec.
               FuturePromise<String> fpName = new FuturePromise();
               cluster.getName(fpName);
               return fpName.thenApply(name -> {
                  String errorMessage = ReplicationsL10N.localize("recoveryVm.drsDisabled", name);
                  recoverSpec.setIntermittentError(DrFaultImpl.from(errorMessage));
                  LOGGER.warn(errorMessage);
                  return recoverSpec;
               });
            });
   }
}
