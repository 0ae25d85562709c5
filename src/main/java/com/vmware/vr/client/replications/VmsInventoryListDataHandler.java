/*
 * Lists the virtual machines of one server instance that are not yet replicated, for an inventory
 * picker. Two promises run side by side: one fetches replications from the replication server
 * matched by the input's server guid, the other walks the inventory from the root folder with a
 * single property collector query. thenCombine joins them, the replicated VM moRefs become a set,
 * and each collected VM that passes filterMoRefs and is not in that set becomes a
 * VmsInventoryItemData through getVmData. A failure in either branch is logged and rethrown,
 * failing the returned promise.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.dr.ui.tools.utilities.EnumUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.pc.utils.ObjectSpecBuilder;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.utils.ManagedObjectUtil;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.vim.VIRTUAL_MACHINE;
import com.vmware.vr.client.replications.data.VcInventoryItem;
import com.vmware.vr.client.replications.data.VmsInventoryItemData;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(MoRefData.class)
public class VmsInventoryListDataHandler implements FreeRequestHandler {

   /**
    * Matched with contains, together with the placeholder type below, so filterMoRefs can drop
    * placeholder VMs managed under this extension key.
    */
   private static final String SRM_EXT_KEY = "com.vmware.vcDr";

   private static final String SRM_PLACEHOLDER_VM_TYPE = "placeholderVm";

   private static final Logger LOGGER = LoggerFactory.getLogger(VmsInventoryListDataHandler.class);

   /**
    * One provider instance, created with the handler, is reused by every call to handle.
    */
   private final VrReplicationsProvider replicationsProvider = new VrReplicationsProvider();

   @Override
   public Promise<DrDataList<VmsInventoryItemData>> handle(DrData input, FreeRequestContext context) {

      MoRefData vcRef = (MoRefData) input;
      // Only a ServiceInstance reference names a whole server here; any other moRef type is
      // rejected by a synchronous throw before any promise is built, so the caller gets an
      // exception rather than a failed promise.
      if (!ManagedObjectUtil.isOfType(vcRef, ServiceInstance.class)) {
         throw new IllegalArgumentException("Unexpected MoRef type: " + vcRef.getType());
      }

      LOGGER.trace("Getting VMs inventory list.");

      // The same context view is cast here to VcServersView and below to HmsServersView, so the
      // view object has to implement both for this handler to run.
      VcServersView view = (VcServersView) context.view();

      Promise<ReplicationTabularInfo[]> replicationsPromise =
            ((HmsServersView)context.view())
            .getHmsByVcGuid(vcRef.getServerGuid())
            .thenCompose(
                  hmsServer -> replicationsProvider.getReplications(hmsServer, false, null, 100000))
            .materialize()
            .thenApply(replicationsPromiseResult -> {
               if (!replicationsPromiseResult.isSuccessful()) {
                  RuntimeException e = ExceptionUtil.getRuntimeException(
                        "error",
                        replicationsPromiseResult.getError());
                  LOGGER.error("Error retrieving outgoing replications.", e);
                  throw e;
               }

               return replicationsPromiseResult.getResult();
            });

      Promise<PcResult> pcResultPromise =
            view.getVcBy(vcRef.getServerGuid())
                .thenCompose(this::getVcServiceContent)
                .thenApply(this::getVcRootFolder)
                .thenCompose(vcRootFolder -> getVms(view, vcRootFolder))
                .materialize()
                .thenApply(pcResultPromiseResult -> {
                  if (!pcResultPromiseResult.isSuccessful()) {
                     RuntimeException e = ExceptionUtil.getRuntimeException(
                           "error",
                           pcResultPromiseResult.getError());
                     LOGGER.error("Error retrieving VMs from PC.", e);
                     throw e;
                  }

                  return pcResultPromiseResult.getResult();
                });

      // thenCombine waits for both branches; whichever branch rethrew makes the combined promise
      // fail, and no partial list is returned.
      return replicationsPromise
            .thenCombine(pcResultPromise, (tabularInfos, pcResult) -> getNonReplicatedVms(tabularInfos, pcResult))
            .thenApply(DrDataList<VmsInventoryItemData>::new);
   }

   /**
    * Collects the VM moRef of each replication info into a set, so duplicates collapse and the
    * membership test in getDataFromPcResult is a hash lookup.
    */
   private Set<ManagedObjectReference> getReplicatedVms(ReplicationTabularInfo[] infos) {

      return
            Arrays
            .asList(infos)
            .stream()
            .map(info -> info.getVm().getVm())
            .collect(Collectors.toSet());
   }

   private List<VmsInventoryItemData> getNonReplicatedVms(
         ReplicationTabularInfo[] tabularInfos,
         PcResult pcResult) {

      return getDataFromPcResult(pcResult, getReplicatedVms(tabularInfos));
   }

   private Promise<ServiceInstanceContent> getVcServiceContent(VcServer vcServer) {

      return (vcServer.service()).getContent();
   }

   private ManagedObjectReference getVcRootFolder(ServiceInstanceContent vcServiceContent){

      return vcServiceContent.getRootFolder();
   }

   /**
    * Builds one property collector filter rooted at the root folder that walks folders,
    * datacenters, resource pools and vApps down to VMs, asking for the listed properties of each
    * object type it meets.
    */
   private Promise<PcResult> getVms(VcServersView view, ManagedObjectReference vcRootFolder) {

      // Besides display fields, the template flag, FT role, managedBy and extraConfig feed
      // filterMoRefs, while resourcePool, parent and parentVApp let getVmData resolve compute
      // resource and folder from the same result without further calls.
      PropertyCollector.PropertySpec vmPropSpec = PCUtil.createPropertySpec(
            "VirtualMachine",
            new String[]{"name",
                       "resourcePool",
                       "parent",
                       "parentVApp",
                       VIRTUAL_MACHINE.CONFIG_.TEMPLATE,
                       VIRTUAL_MACHINE.CONFIG_.FT_INFO_.ROLE,
                       VIRTUAL_MACHINE.CONFIG_.MANAGED_BY,
                       VIRTUAL_MACHINE.CONFIG_.EXTRA_CONFIG,
                       VIRTUAL_MACHINE.GUEST_.IP_ADDRESS,
                       VIRTUAL_MACHINE.RUNTIME_.POWER_STATE});
      // Names of compute resources, pools, folders and datacenters are collected so getVmData can
      // read them from the same result; parent on pools and folders lets it climb exactly one
      // level.
      PropertyCollector.PropertySpec computeResourcePropSpec = PCUtil.createPropertySpec(
            "ComputeResource",
            new String[]{"name"});
      PropertyCollector.PropertySpec resPoolPropSpec = PCUtil.createPropertySpec(
            "ResourcePool",
            new String[]{"name", "parent"});
      PropertyCollector.PropertySpec folderPropSpec = PCUtil.createPropertySpec(
            "Folder",
            new String[]{"name", "parent"});
      PropertyCollector.PropertySpec datacenterPropSpec = PCUtil.createPropertySpec(
            "Datacenter",
            new String[]{"name"});
      ObjectSpecBuilder specBuilder = new ObjectSpecBuilder(vcRootFolder, true);

      // childEntity goes from a folder to its children; branches from there reach a datacenter's
      // vmFolder, a VM's resourcePool and that pool's parent, a pool's child pools, and a pool's
      // VMs.
      ObjectSpecBuilder.TraversalSpecBuilder childrenTraversal = specBuilder.traverseTo("childEntity");
      ObjectSpecBuilder.TraversalSpecBuilder dcTraversal = childrenTraversal.traverseTo("Datacenter", "vmFolder", false);
      ObjectSpecBuilder.TraversalSpecBuilder vmResPoolTraversal = childrenTraversal.traverseTo("VirtualMachine", "resourcePool", false);
      vmResPoolTraversal.traverseTo("ResourcePool", "parent", false);
      ObjectSpecBuilder.TraversalSpecBuilder vAppResPoolTraversal = childrenTraversal.traverseTo("ResourcePool", "resourcePool", false);
      ObjectSpecBuilder.TraversalSpecBuilder resPoolVmTraversal = childrenTraversal.traverseTo("ResourcePool", "vm", false);

      // Loop to child entity traversal spec (handles nested folders)
      childrenTraversal.loopTo(childrenTraversal.getName());
      // Folders contain datacenters and datacenters expose a VM folder, so these two traversals
      // loop into each other to reach VM folders at any depth.
      childrenTraversal.loopTo(dcTraversal.getName());
      dcTraversal.loopTo(childrenTraversal.getName());
      // Pools nest inside pools, so the pool traversal loops to itself and to the pool-to-VM
      // traversal to reach VMs in nested pools and vApps.
      vAppResPoolTraversal.loopTo(vAppResPoolTraversal.getName());
      vAppResPoolTraversal.loopTo(resPoolVmTraversal.getName());

      // All five property specs share one object spec, so one retrieval returns every object the
      // traversal reaches with its requested properties.
      PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[]{datacenterPropSpec, folderPropSpec, vmPropSpec, computeResourcePropSpec, resPoolPropSpec},
            new PropertyCollector.ObjectSpec[]{specBuilder.build()},
            true);

      return PCUtil.retrieveProperties(
            view,
            new PropertyCollector.FilterSpec[]{filterSpec});
   }

   /**
    * Keeps, in stream order, the moRefs that pass filterMoRefs and are not in the replicated set;
    * a VM for which getVmData returns null is left out.
    */
   private List<VmsInventoryItemData> getDataFromPcResult(PcResult pcResult, Set<ManagedObjectReference> replicatedVms) {
      List<VmsInventoryItemData> list = new ArrayList<>();
      pcResult
      .getMoRefs()
      .stream()
      .filter(moRef -> filterMoRefs(moRef, pcResult))
      .filter(moRef -> !replicatedVms.contains(moRef))
      .forEach(vmRef -> {
         VmsInventoryItemData listData = getVmData(vmRef, pcResult);
         if (listData != null) {
            list.add(listData);
         }
      });

      LOGGER.trace("Returned {} VMs.", list.size());
      return list;
   }

   /**
    * Returns true only for a VM whose FT role is absent or at most 1, whose template flag is known
    * and false, and which is neither a placeholder VM nor one ReplicationUtil.checkIsEamVm flags;
    * any property read failure also excludes the moRef.
    */
   private boolean filterMoRefs(ManagedObjectReference moRef, PcResult pcResult) {
      try {
         if (!ManagedObjectUtil.isOfType(moRef, VirtualMachine.class)) {
            return false;
         }

         Object role = pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.FT_INFO_.ROLE);
         // Example: role 2 returns false here, while role 1 or a missing or non-Integer role
         // continues to the template check.
         if (role != null && role instanceof Integer && ((Integer)role) > 1) {
            return false; // only master or non FT vm
         }

         Boolean isTemplate = (Boolean) pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.TEMPLATE);
         // Without a template flag the VM cannot be classified, so it is excluded rather than
         // listed.
         if (isTemplate == null) {
            LOGGER.trace("VM '{}' configuration is not available.", moRef);
            return false;
         }

         if (isTemplate) {
            return false; // skip templates
         }

         ManagedByInfo managedByInfo = (ManagedByInfo) pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.MANAGED_BY);
         // A VM with no managing extension is kept at once, without checking extraConfig.
         if (managedByInfo == null || managedByInfo.getExtensionKey() == null) {
            return true;
         }

         // Both conditions must hold; a VM managed by this extension under another type still goes
         // on to the extraConfig check.
         if (managedByInfo.getExtensionKey().contains(SRM_EXT_KEY) &&
               SRM_PLACEHOLDER_VM_TYPE.equals(managedByInfo.getType())) {
            return false; // skip SRM placeholder vms
         }

         OptionValue[] extraConfig = (OptionValue[])pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.EXTRA_CONFIG);
         if (!ReplicationUtil.checkIsEamVm(managedByInfo, extraConfig)) {
            return true;
         }

         return false;
      } catch (PcResult.PcResultException e) {
         LOGGER.error("Exception while getting VMs inventory list for: {}", moRef, e);
         return false;
      }
   }

   /**
    * Builds the list entry; returns null when a property read fails or a non-template VM has no
    * resource pool, and getDataFromPcResult then leaves that VM out.
    */
   private VmsInventoryItemData getVmData(ManagedObjectReference vmRef, PcResult pcResult) {
      try
      {
         VmsInventoryItemData listData = new VmsInventoryItemData();
         listData.setVmRef(new MoRefData(vmRef));
         listData.setVmName((String)pcResult.getProperty(vmRef, "name"));
         listData.setTemplateVm(
               (Boolean)pcResult.getProperty(vmRef, VIRTUAL_MACHINE.CONFIG_.TEMPLATE));

         ManagedObjectReference vmFolder = getParentFolder(vmRef, pcResult);
         listData.setVmFolderType(VcInventoryItem.valueOf(vmFolder.getType()));
         listData.setVmFolderName((String)pcResult.getProperty(vmFolder, "name"));

         if (!listData.isTemplateVm()) {
            ManagedObjectReference computeResource = getParentCompResource(vmRef, pcResult);
            if (computeResource == null) {
               return null; // this vm does not fit the filter criteria
            }

            listData.setComputeResType(
                        EnumUtils.tryGet(VcInventoryItem.class, computeResource.getType(), null));
            listData.setComputeResName((String)pcResult.getProperty(computeResource, "name"));
         }

         listData.setIpAddress(
                  (String)pcResult.getProperty(vmRef, VIRTUAL_MACHINE.GUEST_.IP_ADDRESS));

         VirtualMachine.PowerState powerState = (VirtualMachine.PowerState)pcResult.getProperty(vmRef, VIRTUAL_MACHINE.RUNTIME_.POWER_STATE);
         listData.setPoweredOn(powerState.equals(VirtualMachine.PowerState.poweredOn));

         return listData;
      }
      catch (PcResult.PcResultException e)
      {
         LOGGER.error("Exception while getting VMs inventory list for: {}", vmRef, e);
         return null;
      }
   }

   /**
    * Returns the compute resource when the VM's pool sits directly under one, otherwise the pool
    * itself, or null for a VM with no pool. Example: pool P under compute resource C gives C; P
    * under pool Q gives P.
    */
   private ManagedObjectReference getParentCompResource(ManagedObjectReference vmRef, PcResult pcResult) {

      ManagedObjectReference resPool = (ManagedObjectReference)pcResult.getProperty(vmRef, "resourcePool");
      if (resPool == null) {
         return null; // orphaned vm
      }

      ManagedObjectReference parentResPool = (ManagedObjectReference)pcResult.getProperty(resPool, "parent");
      if (ManagedObjectUtil.isOfType(parentResPool, ComputeResource.class)) {
         return parentResPool;
      }
      return resPool;
   }

   /**
    * A VM in a vApp reports the vApp; otherwise its folder, or the datacenter when that folder
    * sits directly under one. Example: folder F under datacenter D gives D; F under folder G gives
    * F.
    */
   private ManagedObjectReference getParentFolder(ManagedObjectReference vmRef, PcResult pcResult) {

      ManagedObjectReference parentVApp = (ManagedObjectReference)pcResult.getProperty(vmRef, "parentVApp");
      if (parentVApp != null) {
         return parentVApp;
      }

      ManagedObjectReference folder = (ManagedObjectReference)pcResult.getProperty(vmRef, "parent");
      ManagedObjectReference parentFolder = (ManagedObjectReference)pcResult.getProperty(folder, "parent");
      if (ManagedObjectUtil.isOfType(parentFolder, Datacenter.class)) {
         return parentFolder;
      }
      return folder;
   }
}
