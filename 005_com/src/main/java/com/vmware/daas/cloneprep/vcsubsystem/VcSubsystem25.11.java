package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatacenter;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPResourcePool;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.service.ComputePolicy;
import com.vmware.daas.cloneprep.vapisubsystem.IVapiSubsystem;
import com.vmware.daas.cloneprep.vapisubsystem.VapiSubsystemFactory;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.daas.vimclient.VcVersion;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.vim25hic.ArrayOfString;
import com.vmware.vim25hic.ClusterConfigInfo;
import com.vmware.vim25hic.ClusterConfigSpecEx;
import com.vmware.vim25hic.DistributedVirtualSwitchPortCriteria;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.NamePasswordAuthentication;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualMachineInstantCloneSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import com.vmware.vim25hic.VirtualMachineToolsRunningStatus;
import com.vmware.vim25hic.VirtualMachineToolsVersionStatus;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.xml.ws.WebServiceException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * vSphere subsystem backed by a CacheManager. Most lookups call ensureCacheInitialized and read
 * from the cache. Some calls go straight to vc, and the async task calls report through a
 * VcTaskCompletionCallback.
 */
public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {
   private static final CPLogger log = new CPLogger(VcSubsystem25.class);

   /**
    * Cache Manager - manages internal 25 VC cache.
    */
   private final CacheManager cm;

   /**
    * Interface to help invoke vc method calls.
    *
    * @param <T> vc method return type
    */
   public static interface IVcMethodCall<T> {
      /**
       * Wraps a single vc call so it can be handed to the async or sync call helpers.
       */
      T invoke() throws Exception;
   }

   /**
    * Async version of reconfigure cluster - invokes vc asynchronously.
    */
   @Override
   public void reconfigureClusterTask(String clusterMoid,
                                      ClusterConfigSpecEx spec,
                                      VcTaskCompletionCallback vcTaskCb
                                      ) {
      // Any exception raised while building the moref or submitting the task is caught and only
      // logged at debug level. This method never throws, so failures are silent unless debug
      // logging is on.
      try {
         final ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
         callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
                              @Override
                              public ManagedObjectReference invoke() throws Exception {
                                 // With the modify flag true, the spec is applied as changes to
                                 // the existing cluster configuration instead of replacing it.
                                 return getService().reconfigureComputeResourceTask(clusterMor, spec, true);
                              }
                           },
                           vcTaskCb,
                           true,
                           new VcOperationContext(VcOperationContext.VcOperation.ReconfigureCluster, clusterMor));
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error reconfiguring the cluster " + clusterMoid, e);
         }
      }
   }

   /**
    * Fetch number of free ports on a dvs.
    */
   @Override
   public int getFreePortCount(String dvsMoid, String portGroupKey) throws CPVcConnectionException, RuntimeFaultFaultMsg, WebServiceException {

      Assert.notNullOrEmpty(dvsMoid, "Dvs Moid cannot be null");
      Assert.notNullOrEmpty(portGroupKey, "portGroupKey cannot be null");

      ManagedObjectReference dvs =  MoType.DVS.getMoRef(dvsMoid);

      DistributedVirtualSwitchPortCriteria filter = new DistributedVirtualSwitchPortCriteria();
      // The filter counts only ports in this port group of this switch that are unconnected,
      // inactive and not uplinks. Loosening any flag would count ports that cannot take a new VM.
      filter.setConnected(false);
      filter.setActive(false);
      filter.setUplinkPort(false);
      filter.setScope(dvs);
      filter.setInside(true);
      filter.getPortgroupKey().add(portGroupKey);

      List<String> freePorts = getService().fetchDVPortKeys(dvs, filter);

      // A null result from the port-key fetch counts as zero free ports, so callers never see null
      // or an exception for an empty port group.
      return freePorts == null ? 0 : freePorts.size();
   }

   /**
    * Get disabled method for either a folder or a vm.
    * For a new vm, retrieve it from vc directly.
    * Otherwise, retrieve it from vc cache instead of vc.
    */
   @Override
   public String[] getDisabledMethodsByMoid(MoType type, String moId, boolean isForNewVm) throws CPVcSubsystemException, CPVcException, CPInvalidParameterException {
      Assert.notNull(type, "Type cannot be null for updating disabled methods cache.");
      Assert.that(StringUtils.isNotEmpty(moId), "Moid cannot be null.");
      String[] alreadyDisabled = null;
      if (type == MoType.FOLDER) {
         // Folders are always read from the cache, even for a new VM.
         final CPFolder folder = getFolderByMoid(moId);
         alreadyDisabled = folder.getDisabledMethod();
      } else if (type == MoType.VIRTUAL_MACHINE) {
         // A newly created VM may not be in the cache yet, so its disabled methods are read
         // straight from vc. Existing VMs are read from the cache.
         if (isForNewVm) {
            final ArrayOfString disabled = getSingleProperty(moId, type, "disabledMethod", ArrayOfString.class);
            // A missing property yields null, not an empty array.
            alreadyDisabled = disabled == null ? null : disabled.getString().toArray(new String[0]);
         } else {
            CPVirtualMachine vm = getVirtualMachineByMoid(moId);
            alreadyDisabled = vm.getDisabledMethod();
         }

      } else {
         // Only folders and virtual machines are supported. Any other type is rejected rather than
         // returning null.
         throw new CPInvalidParameterException("Invalid type: " + type.toString() +
                                               "only support get disabled methods for type: "
                                               + MoType.FOLDER.toString() + " " + MoType.VIRTUAL_MACHINE.toString(),
                                               CPInvalidParameterException.Reason.ValidationFailure);
      }
      return alreadyDisabled;
   }

   @Override
   public void updateDisabledMethodsInCache(MoType type, String moid, String[] disableMethods) {
      Assert.notNull(type, "Type cannot be null for updating disabled methods cache.");
      Assert.that(StringUtils.isNotEmpty(moid), "Vm moid cannot be null for updating disabled methods cache.");
      if (log.isDebugEnabled()) {
         log.debug("Updating cache for " + type + " moid = " + moid + " with diabled methods: " + disableMethods);
      }
      // Changes only the cache. The disabled methods on vc are not touched.
      cm.updateDisabledMethods(type, moid, disableMethods);
   }

   @Override
   public void updateVmDebugStateInCache(String vmMoid, String debugState) {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for updating debug state cache.");
      Assert.that(StringUtils.isNotEmpty(debugState), "Debug state cannot be null for updating debug state cache.");
      if (log.isDebugEnabled()) {
         log.debug("Updating debug state for vm: " + vmMoid + " with debug state: " + debugState);
      }
      // Changes only the cached debug state. Both arguments must be non-empty.
      cm.updateDebugState(vmMoid, debugState);
   }

   /**
    * Get VC version from cache.
    * Note: be sure cache is initialized before calling it.
    */
   @Override
   public VcVersion getVcVersion() {
      // Reads the cached version without calling ensureCacheInitialized, so it is only meaningful
      // after the cache is initialized. Use getVcVersionRealtime otherwise.
      return cm.getVcVersion();
   }

   /**
    * Get vc version realtime.
    */
   @Override
   public VcVersion getVcVersionRealtime() throws CPVcConnectionException, CPInternalErrorException {
      // Initialization is still required here because the version is parsed by the cache manager
      // from a fresh about-info call.
      ensureCacheInitialized();
      return cm.extractVcVersion(getAbout());
   }

   /**
    * Get the root inventory folder of VC.
    */
   @Override
   public CPFolder getInventoryRoot() throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      final ManagedObjectReference rootMor = getRoot();
      // A null root moref fails the assertion instead of passing null to the folder lookup.
      Assert.notNull(rootMor, "Failed to retrieve vSphere Inventory Root");
      return getFolderByMoid(rootMor.getValue());
   }

   /**
    * Get a datacenter object by its moid.
    */
   @Override
   public CPDatacenter getDatacenterByMoid(String dcMoid) throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getDcStore().getDatacenter(dcMoid);
   }

   /**
    * Get resource pools in a datacenter by its moid.
    */
   @Override
   public List<CPResourcePool> getResourcePoolsByDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getRpStore().getResourcePoolsInDatacenter(dcMoid);
   }

   /**
    * Get the all the datastores of VC returns an CPDatastore List.
    */
   @Override
   public List<CPDatastore> getDatastores() throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getDSStore().getAllDatastores();
   }

   /**
    * Get the datastores of the cluster, given the cluster moid.
    */
   @Override
   public List<CPDatastore> getDatastoresInCluster(String clusterMoid)
   throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      CPComputeResource cluster = cm.getCRStore().getComputeResource(clusterMoid);
      // The cluster must exist in the cache, otherwise the assertion fails.
      Assert.notNull(cluster, "Cluster cannot be found.");
      ArrayList<CPDatastore> datastores = new ArrayList<CPDatastore>();
      // A cluster with no datastore set gives an empty list. Each moid is looked up individually
      // in the datastore cache.
      Set<String> datastoreMoids = cluster.getDatastores();
      if (datastoreMoids != null) {
         for (String dsMoid : datastoreMoids) {
            datastores.add(cm.getDSStore().getDatastore(dsMoid));
         }
      }
      return datastores;
   }

   /**
    * Get the datastores which has the id given, returns List<CPDatastore>.
    */
   @Override
   public List<CPDatastore> getDatastoresByMoids(Set<String> datastoreMoids)
   throws CPVcSubsystemException, CPVcException {
      // Unlike the other lookups, this method does not call ensureCacheInitialized, so the cache
      // must already be initialized. A null set gives an empty list.
      ArrayList<CPDatastore> datastores = new ArrayList<CPDatastore>();
      if (datastoreMoids != null) {
         for (String dsMoid : datastoreMoids) {
            datastores.add(cm.getDSStore().getDatastore(dsMoid));
         }
      }
      return datastores;
   }

   /**
    * Get the datastores of the given datacenter object, returns List<CPDatastore>.
    */
   @Override
   public List<CPDatastore> getDatastoresByDatacenter(String dcMoid) throws CPVcSubsystemException,
         CPVcException {
      ensureCacheInitialized();
      return cm.getDSStore().getDatastoresByDatacenter(dcMoid);
   }

   /**
    * Get the clusters of the given datacenter object, returns a List<CPComputeResource>.
    */
   @Override
   public List<CPComputeResource> getClustersInDatacenter(String dcMoid)
   throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getCRStore().getClustersInDatacenter(dcMoid);
   }

   @Override
   public List<CPDvsPortGroup> getDvsPortGroupsByDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getDvsPortGroupStore().getDvsPortGroupByDatacenter(dcMoid);
   }

   /**
    * Get Resource pool by MoId.
    */
   @Override
   public CPResourcePool getResourcePoolByMoid(String rpMoid) throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getRpStore().getResourcePool(rpMoid);
   }

   /**
    * Get Cluster by MoId.
    */
   @Override
   public CPComputeResource getComputeResourceByMoid(String crMoid) throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getCRStore().getComputeResource(crMoid);
   }

   @Override
   public boolean isVmFrozen(String vmMoId) throws CPVcSubsystemException, CPVcException {
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for isVmFrozen: empty");
      }

      if (log.isDebugEnabled()) {
         log.debug("Checking instant clone fronzen for vm " + vmMoId);
      }
      try{
         // A property read that returns an unexpected result is treated as not frozen, not as an
         // error.
         return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, "runtime.instantCloneFrozen", Boolean.class);
      } catch(CPVcUnexpectedResultException ex) {
         if (log.isDebugEnabled()) {
            log.debug(ex.getMessage() + ". Returning false");
         }
         return false;
      }
   }

   @Override
   public void createInstantClone(final String vmName, String vmMoId, String folderMoId, String datastoreMoId, String rpMoid,
                                  List<OptionValue> extraConfigs, final List<VirtualDeviceConfigSpec> devices, String biosUuid,
                                  VcTaskCompletionCallback vcTaskCb) {

      if (StringUtils.isEmpty(vmName)) {
         throw new CPInternalErrorException("Unexpected vm name value for createInstantClone: empty");
      }
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for createInstantClone: empty");
      }
      if (StringUtils.isEmpty(folderMoId)) {
         throw new CPInternalErrorException("Unexpected folder mo-id value for createInstantClone: empty");
      }
      if (vcTaskCb == null) {
         throw new CPInternalErrorException("Unexpected callback value for createInstantClone: null");
      }

      if (log.isDebugEnabled()) {
         log.debug("CreateInstantClone: source vm moid: " + vmMoId + ", child vm name: " + vmName);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

      // An empty datastore or resource pool moid leaves that field null in the relocate spec. Only
      // the folder is required.
      ManagedObjectReference dsMoRef = null;
      if (!StringUtils.isEmpty(datastoreMoId)) {
         dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
      }

      ManagedObjectReference rpMoRef = null;
      if (!StringUtils.isEmpty(rpMoid)) {
         rpMoRef = MoType.RESOURCE_POOL.getMoRef(rpMoid);
      }

      final VirtualMachineInstantCloneSpec icSpec = new VirtualMachineInstantCloneSpec();
      // Only a null biosUuid is skipped. An empty string is still set on the spec.
      if (biosUuid != null) {
         icSpec.setBiosUuid(biosUuid);
      }
      icSpec.setName(vmName);

      VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
      relocateSpec.setDatastore(dsMoRef);
      relocateSpec.setFolder(folderMor);
      relocateSpec.setPool(rpMoRef);

      if (devices != null && !devices.isEmpty()) {
         relocateSpec.getDeviceChange().addAll(devices);
      }

      icSpec.setLocation(relocateSpec);
      // extraConfigs must not be null, since addAll throws NullPointerException on a null list.
      // Unlike devices, there is no null or empty guard.
      icSpec.getConfig().addAll(extraConfigs);

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().instantCloneTask(vmMor, icSpec);
         }
      },
      vcTaskCb,
      true,
      new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor)
      );
   }


   /**
    * Get the cluster config information.
    */
   @Override
   public ClusterConfigInfo getClusterConfigInfo(String clusterMoid) throws CPVcSubsystemException, CPVcException {
      // Reads the cluster configuration straight from vc, not from the cache. No cache
      // initialization is required.
      ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
      ClusterConfigInfo clusterConfigInfo = getSingleProperty(clusterMor, "configuration", ClusterConfigInfo.class);
      return clusterConfigInfo;
   }

   @Override
   public void commitVGpuSlotsForPowerOn(String hostMoid, String vmMoid, String profileId, boolean isTaskSuccess) {
      ensureCacheInitialized();
      // Updates only the cached vGPU slot accounting. No vc call is made here.
      cm.commitVGpuSlotsForPowerOn(hostMoid, vmMoid, profileId, isTaskSuccess);
   }

   @Override
   public void commitVGpuSlotsForPowerOff(String hostMoid, String vmMoid, String profileId) {
      ensureCacheInitialized();
      cm.commitVGpuSlotsForPowerOff(hostMoid, vmMoid, profileId);
   }

   @Override
   public void updateEnteringMaintenaceModeStatus(String hostMoid, boolean isEntering, boolean updateInMaintenace) {
      ensureCacheInitialized();
      // Updates only the cached maintenance mode state for the host.
      cm.updateEnteringMaintenaceModeStatus(hostMoid, isEntering, updateInMaintenace);
   }

   @Override
   public Set<CPComputeResource> getAllClusterComputeResources() {
      ensureCacheInitialized();
      return cm.getAllClusterComputeResources();
   }

   @Override
   public Set<CPResourcePool> getAllResourcePoolsInCluster(String clusterMoid) {
      ensureCacheInitialized();
      return cm.getAllResourcePoolsInCluster(clusterMoid);
   }

   @Override
   public BigInteger getFeatureSet() {
      return vimConfig.getFeatureSet();
   }

   @Override
   public void setFeatureSet(BigInteger featureSet) {
      vimConfig.setFeatureSet(featureSet);
   }

   @Override
   public VimClientConfig getVcConfig() {
      // Returns the shared config field itself. Changes made through it affect this subsystem.
      return vimConfig;
   }

   @Override
   public void setComputePolicies(Set<ComputePolicy> computePolicies) {
      vimConfig.setComputePolicies(computePolicies);
   }

   @Override
   public Set<ComputePolicy> getComputePolicies() {
      return vimConfig.getComputePolicies();
   }

   /**
    * Returns a list of all the data centers in the inventory of VC.
    */
   @Override
   public List<CPDatacenter> getAllDatacenters() throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      log.debug("Getting all datacenter object for VC {}", getServiceUrl());
      return cm.getDcStore().getAllDatacenters();
   }

   /**
    * Get all 'template' virtual machines.
    * If tag names set is null or empty, get all templates from 25 vc cache.
    * Otherwise get templates from the given tags.
    */
   @Override
   public Set<CPVirtualMachine> getAllMasterVirtualMachines(
         Set<String> tagNames) throws CPVcSubsystemException, CPVcException, CPVapiException {
      Set<CPVirtualMachine> vms = new HashSet<CPVirtualMachine>();
      // With tags, candidates come from a VAPI tag lookup. Without tags, every cached VM is a
      // candidate. Either way, only master VMs from the candidates are returned.
      if (tagNames != null && ! tagNames.isEmpty()) {
         vms = getAllVirtualMachinesWithTags(tagNames);
      } else {
         ensureCacheInitialized();
         vms = cm.getVmStore().getAllVirtualMachines();
      }
      return cm.getVmStore().getAllMasterVMs(vms);
   }

   @Override
   public CacheManager getCacheManager() {
      return cm;
   }

   /**
    * Get all virtual machines for a given template id.
    */
   @Override
   public Set<CPVirtualMachine> getVirtualMachinesForTemplate(String templateId) throws CPVcSubsystemException,
         CPVcException {
      ensureCacheInitialized();
      return cm.getVmStore().getAllVirtualMachinesForTemplate(templateId);
   }

   /**
    * Get all virtual machines with the given tag names.
    */
   @Override
   public Set<CPVirtualMachine> getAllVirtualMachinesWithTags(
         Set<String> tagNames) throws CPVcSubsystemException, CPVcException, CPVapiException {

      Set<CPVirtualMachine> vms = new HashSet<CPVirtualMachine>();
      /*
       * Get all tagged vms from a VAPI call.
       * If tagNames is null or empty do nothing.
       */
      IVapiSubsystem vapiSub = VapiSubsystemFactory.getInstance().getVapiSubsystem(getVcConfig());

      if (tagNames != null && !tagNames.isEmpty()) {
         Set<String> taggedVmMoids = vapiSub.getVmMoidsByTagNames(tagNames);
         //get corresponding CPVirtualMachine objects by taggedVmMoids
         vms = cm.getVmStore().getVMsWithExtPropByMoids(taggedVmMoids);
      }
      return vms;
   }

   /**
    * Get vmware tools version status for a vm.
    *
    * @return null if failed, or tools version status
    */
   @Override
   public String getVMwareToolsVersionStatus2(String vmMoId) throws CPVcSubsystemException, CPVcException {

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ObjectContent vmGuest = getObjectContent(vmMor, new String[] { "guest" });

      // Only "guest" is requested, so the first property in the set is the guest info. An empty
      // set or a null value makes the method return null.
      if (CollectionUtils.isEmpty(vmGuest.getPropSet())) {
         log.error("Prop set not found for {}", vmMoId);
         return null;
      }

      com.vmware.vim25hic.GuestInfo vmGuestInfo = (com.vmware.vim25hic.GuestInfo) vmGuest.getPropSet().get(0).getVal();
      if (vmGuestInfo == null) {
         log.error("Guest info not found for {}", vmMoId);
         return null;
      }

      String versionStatus2 = vmGuestInfo.getToolsVersionStatus2();
      log.debug("Guest VM Tools Version Status 2 for {} : {}", vmMoId, versionStatus2);

      return versionStatus2;

   }

   /**
    * Get vmware tools version status for a vm.
    *  @return true if vmware tools are installed. False for all other cases including invalid mor
    */
   @Override
   public boolean isVMwareToolsOk(String vmMoId) throws CPVcSubsystemException, CPVcException {
      String toolsVersion = getVMwareToolsVersionStatus2(vmMoId);
      if(toolsVersion == null) {
         log.error("Failed to get vmware tool version status for {}", vmMoId);
         return false;
      }

      VirtualMachineToolsVersionStatus versionEnum = null;
      try {
         // An unrecognized status string makes fromValue throw. That is reported as false instead
         // of propagating.
         versionEnum = VirtualMachineToolsVersionStatus.fromValue(toolsVersion);
      } catch(Exception e) {
         log.error("VirtualMachineToolsVersionStatus.fromValue failed for value {} in {}",
                   toolsVersion, vmMoId, e);
         return false;
      }

      boolean isStatusOk = false;
      // Every status except not installed counts as usable, including need upgrade, too new and
      // unmanaged. The check is about presence, not currency.
      switch(versionEnum) {
         case GUEST_TOOLS_CURRENT:
         case GUEST_TOOLS_SUPPORTED_OLD:
         case GUEST_TOOLS_SUPPORTED_NEW:
         case GUEST_TOOLS_NEED_UPGRADE:
         case GUEST_TOOLS_TOO_NEW:
         case GUEST_TOOLS_UNMANAGED:
            isStatusOk = true;
            break;
         case GUEST_TOOLS_NOT_INSTALLED:
         default:
            log.error("Invalid tool version status {} for {}", versionEnum, vmMoId);
      }

      return isStatusOk;
   }

   /**
    * Get vmware tools running status for a vm.
    *
    * @return true if vmware tools are running. False for all other cases including invalid mor
    */
   @Override
   public boolean isVMwareToolsRunning(String vmMoId) throws CPVcSubsystemException, CPVcException {
      // equalsIgnoreCase is null-safe, so a failed status read gives false.
      if (StringUtils.equalsIgnoreCase(getVMwareToolsRunningStatus(vmMoId), VirtualMachineToolsRunningStatus.GUEST_TOOLS_RUNNING.value())) {
         return true;
      }
      return false;
   }

   /**
    * This function returns vmware tools running status.
    *
    * @return null if failed or GuestToolsStatus
    */
   private String getVMwareToolsRunningStatus(String vmMoId) throws CPVcSubsystemException, CPVcException {

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ObjectContent vmGuest = getObjectContent(vmMor, new String[] { "guest" });
      // The same null rules as the tools version status read apply here. Callers must handle a
      // null status.
      if (CollectionUtils.isEmpty(vmGuest.getPropSet())) {
         log.error("Prop set not found for VM: {}", vmMoId);
         return null;
      }

      com.vmware.vim25hic.GuestInfo vmGuestInfo = (com.vmware.vim25hic.GuestInfo) vmGuest.getPropSet().get(0).getVal();
      if (vmGuestInfo == null) {
          log.error("Guest info not found for {}", vmMoId);
          return null;
      }

      String runningStatus = vmGuestInfo.getToolsRunningStatus();
      log.debug("Guest VM Tools running status for {} : {}", vmMoId, runningStatus);
      return runningStatus;
   }

   /**
    * This function will prepare the NamePasswordAuthentication object to be used as authentication
    * method for guest Operation Manager methods.
    *
    * @return NamePasswordAuthentication - authentication object
    */
   @Override
   public NamePasswordAuthentication setGuestVMAuth(String guestVMUsername, String guestVMPassword) {
      NamePasswordAuthentication auth = new NamePasswordAuthentication();
      auth.setUsername(guestVMUsername);
      auth.setPassword(guestVMPassword);
      // Guest operations authenticate with a non-interactive session.
      auth.setInteractiveSession(false);
      return auth;
   }
}
