package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPResourcePool;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.vim25.ArrayOfClusterDasVmConfigInfo;
import com.vmware.vim25.ArrayOfCustomFieldDef;
import com.vmware.vim25.ArrayUpdateOperation;
import com.vmware.vim25.ClusterConfigSpecEx;
import com.vmware.vim25.ClusterDasVmConfigInfo;
import com.vmware.vim25.ClusterDasVmConfigSpec;
import com.vmware.vim25.CustomFieldDef;
import com.vmware.vim25.DasVmPriority;
import com.vmware.vim25.ManagedObjectReference;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Answers VM, folder, host, datastore and resource pool lookups from the CacheManager stores. Only
 * custom fields, datastore refresh and cluster HA settings call the vSphere service directly.
 */
public class VcSubsystem25 implements IVcSubsystem {

  private static final Logger log = Logger.getLogger(VcSubsystem25.class);

  /**
   * In this class it is read only to put the service URL and username into lookup exceptions.
   */
  private VimClientConfig vimConfig;
  private final CacheManager cm;

   /* IVcSubsystem Implementation */

  @Override
  public List<CPVirtualMachine> getMatchingInternalVirtualMachines(String folderMoid,
          String prefix, String cloneprepUuid) throws CPVcSubsystemException, CPVcException {
    // Only the folder moid is required. The prefix and client id go to the store unchecked.
    Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");

    // The guard skips building the message string when debug logging is off.
    if (log.isDebugEnabled()) {
      log.debug("Getting matching virtual machine object in the folder=" + folderMoid
              + " prefix=" + prefix
              + " and cloneprep client id=" + cloneprepUuid);
    }

    return cm.getVmStore().getMatchingInternalVirtualMachines(folderMoid, prefix, cloneprepUuid);
  }

  @Override
  public com.vmware.daas.cloneprep.cache.CPFolder getFolderByMoid(String folderMoid)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting folder object for folder " + folderMoid);
    }
    return cm.getFStore().getFolder(folderMoid);
  }

  @Override
  public List<com.vmware.daas.cloneprep.cache.CPFolder> getAllFoldersByName(String name)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting folder object for folder name " + name);
    }
    return cm.getFStore().getAllFoldersByName(name);
  }

  @Override
  public com.vmware.daas.cloneprep.cache.CPFolder getFolderForRPByName(String name, String rpMoid)
    throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
    Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting folder object for folder name " + name + " and resourcePool " + rpMoid);
    }
    // Only the pool's datacenter is searched, so same-named folders in other datacenters are never
    // returned.
    CPResourcePool rpCO = cm.getRpStore().getResourcePool(rpMoid);
    return cm.getFStore().getFolderForDCByName(name, rpCO.getDataCenterMoid());
  }

  @Override
  public void removeVMFromCache(String vmMoid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache update.");

    if (log.isDebugEnabled()) {
      log.debug("Removing cached data for " + vmMoid);
    }

    cm.removeVM(vmMoid);
  }

  @Override
  public void updateVmUuidsAndNameInCache(String vmMoid, String uuid, String name, String biosUuid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(name), "Vm name cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(biosUuid), "Vm bios uuid cannot be null for cache update.");

    if (log.isDebugEnabled()) {
      log.debug("Updating cached VM " + vmMoid + " with uuid = " + uuid
              + ", name = " + name + ", bios uuid = " + biosUuid);
    }

    cm.updateVmUuidsAndName(vmMoid, uuid, name, biosUuid);
  }

  @Override
  public void updatePrimeIdInCache(String vmMoid, String newValue)
      throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");

    // Only the moid is checked; newValue is passed through as given.
    if (log.isDebugEnabled()) {
      log.debug("Updating cached VM " + vmMoid + " with prime id = " + newValue);
    }

    cm.updatePrimeId(vmMoid, newValue);
  }

  @Override
  public void updateVmFolderInCache(String vmMoid, String folderMoid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(vmMoid),
            "Vm folder moid cannot be null for cache update.");

    if (log.isDebugEnabled()) {
      log.debug("Updating cached VM " + vmMoid + " with folder moid = " + folderMoid);
    }

    cm.updateVmFolder(vmMoid, folderMoid);
  }

  @Override
  public com.vmware.daas.cloneprep.cache.CPHost getHostByMoid(String hostMoid)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting host object for " + hostMoid);
    }
    return cm.getHStore().getHost(hostMoid);
  }

  @Override
  public List<CPHost> getAllHostsInResourcePool(String rpMoid)
          throws CPVcSubsystemException, CPVcException {
    // Returns every host of the pool's owning compute resource, not just hosts tied to the pool
    // itself.
    CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
    return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
  }

  @Override
  public List<CPHost> getAllNonMaintenanceHostsInResourcePool(String rpMoid)
          throws CPVcSubsystemException, CPVcException {
    CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
    return cm.getHStore().getAllNonMaintenanceHosts(crCO.getHosts());
  }

  /**
   * Resolves a pool to its owning compute resource through the cache. If either the pool or its
   * owner is not cached, it throws CPVcUnexpectedResultException carrying the service URL and
   * username.
   */
  private CPComputeResource getComputeResourceForResourcePool(String rpMoid)
          throws CPVcSubsystemException, CPVcException {

    Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting hosts for resource pool " + rpMoid);
    }

    CPResourcePool rpCO = cm.getRpStore().getResourcePool(rpMoid);

    if (rpCO == null) {
      throw new CPVcUnexpectedResultException("Unknown resource pool " + rpMoid,
              vimConfig.getServiceUrl(), vimConfig.getUsername());
    }

    // In vSphere a resource pool's owner is the cluster or standalone compute resource it belongs
    // to.
    CPComputeResource crCO = cm.getCRStore().getComputeResource(rpCO.getOwner());
    if (crCO == null) {
      throw new CPVcUnexpectedResultException("Unknown compute resource "
          + rpCO.getOwner()  + " for Resource pool " + rpMoid,
              vimConfig.getServiceUrl(), vimConfig.getUsername());
    }

    return crCO;
  }

  /**
   * Lenient form of getComputeResourceForResourcePool. An unknown pool or owner, or a store
   * exception, yields null after a warning and never an exception.
   */
  @Override
  public CPComputeResource getClusterForResourcePool(String rpMoid) {
    Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");

    CPResourcePool rpCO = null;
    try {
      rpCO = cm.getRpStore().getResourcePool(rpMoid);
    } catch (CPException e) {
      log.warn("Unable to find resource pool with moid " + rpMoid);
    }

    if (rpCO == null) {
      return null;
    }

    try {
      return cm.getCRStore().getComputeResource(rpCO.getOwner());
    } catch (CPException e) {
      log.warn("Unable to find compute resource with the moid " + rpCO.getOwner());
    }

    return null;
  }

  @Override
  public CPDatastore getDatastoreByMoid(String dsMoid)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(dsMoid), "Datastore moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting datastore object for vm " + dsMoid);
    }
    return cm.getDSStore().getDatastore(dsMoid);
  }

  @Override
  public boolean reserveVmUuid(String cloneUuid) {
    return cm.getVmStore().reserveVmUuid(cloneUuid);
  }

  @Override
  public boolean unreserveVmUuid(String cloneUuid) {
    return cm.getVmStore().unreserveVmUuid(cloneUuid);
  }

  /**
   * Unlike addVmsToCacheSync, this does not assert the moid before handing it on.
   */
  @Override
  public boolean addVmsToCacheAsync(String vmMoid, String cloneUuid) {
    return cm.addVmsToCacheAsync(vmMoid, cloneUuid);
  }

  @Override
  public CPVirtualMachine addVmsToCacheSync(String vmMoid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache refresh.");
    return cm.addVmsToCacheSync(vmMoid);
  }

  @Override
  public InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(
          List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks,
          String cloneName, boolean isTiered) throws CPException {
    return cm.getBestLink(fullLinks, cloneName, isTiered);
  }

  @Override
  public InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(
          List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses,
          InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink,
          String cloneName) {
    return cm.getBestDSLink(cloneDses, selectedHostLink, cloneName);
  }

  @Override
  public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String clientUuid)
          throws CPVcSubsystemException, CPVcException {
    // All three folder kinds are looked up by their fixed names, and the store gets their moids as
    // sets.
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
    List<CPFolder> itFolders
            = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // Replica folders are required here. With none found, the result is null, not an empty map.
    if (rFolders == null) {
      return null;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> pFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }

    // Parent and internal-template folders are optional, and a missing kind is passed as an empty
    // set.
    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }

    if (itFolders != null) {
      for (CPFolder itFolder : itFolders) {
        itFolderMoids.add(itFolder.getMoid());
      }
    }

    return cm.getVmStore().findAllUnusedInternalVms(
            clientUuid, rFolderMoids, pFolderMoids, itFolderMoids);
  }

  @Override
  public List<String> findAllUnusedInternalTemplates(String clientUuid)
    throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> itFolders =
      cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // In this method internal-template folders are the required kind and replica folders are
    // optional. That is the reverse of findAllUnusedInternalVms.
    if (itFolders == null) {
      return null;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();

    if (rFolders != null) {
      for (CPFolder rFolder : rFolders) {
        rFolderMoids.add(rFolder.getMoid());
      }
    }

    for (CPFolder itFolder : itFolders) {
      itFolderMoids.add(itFolder.getMoid());
    }

    return cm.getVmStore().findAllUnusedInternalTemplates(clientUuid, rFolderMoids, itFolderMoids);
  }

  @Override
  public Set<String> findAllParentVmsForHost(String clientUuid, String hostMoid)
          throws CPVcSubsystemException, CPVcException {
    List<CPFolder> pFolders
            = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());

    // With no parent folders the store is still called, with an empty set.
    Set<String> pFolderMoids = new HashSet<>();
    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }
    return cm.getVmStore().findAllParentVmsForHost(clientUuid, hostMoid, pFolderMoids);
  }

  @Override
  public boolean isReplicaUnused(String replicaVmMoid)
          throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
    List<CPFolder> itFolders
            = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // With no replica folders nothing is reported unused, so false means "keep", not "in use".
    if (rFolders == null) {
      return false;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> pFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }

    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }

    if (itFolders != null) {
      for (CPFolder itFolder : itFolders) {
        itFolderMoids.add(itFolder.getMoid());
      }
    }

    return cm.getVmStore().isReplicaUnused(
            replicaVmMoid, rFolderMoids, pFolderMoids, itFolderMoids);
  }

  @Override
  public boolean isParentUnused(String parentVmMoid, String replicaVmMoid)
          throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
    List<CPFolder> itFolders
            = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // Same rule as isReplicaUnused: no replica folders means the parent is never reported unused.
    if (rFolders == null) {
      return false;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> pFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }

    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }

    if (itFolders != null) {
      for (CPFolder itFolder : itFolders) {
        itFolderMoids.add(itFolder.getMoid());
      }
    }

    return cm.getVmStore().isParentUnused(
            parentVmMoid, replicaVmMoid, rFolderMoids, pFolderMoids, itFolderMoids);
  }

  @Override
  public boolean isInternalTemplateUnused(String internalTemplateMoid)
    throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> itFolders =
      cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // Without internal-template folders the template is never reported unused.
    if (itFolders == null) {
      return false;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();

    if (rFolders != null) {
      for (CPFolder rFolder : rFolders) {
        rFolderMoids.add(rFolder.getMoid());
      }
    }

    for (CPFolder itFolder : itFolders) {
      itFolderMoids.add(itFolder.getMoid());
    }

    return cm.getVmStore().isInternalTemplateUnused(internalTemplateMoid,
      rFolderMoids, itFolderMoids);
  }

  @Override
  public CustomFieldDef createCustomFieldForHostIfNeeded(String name)
          throws RemoteException, CPVcSubsystemException, CPVcException {
    // An existing field with this name is reused, so repeated calls do not add duplicate
    // definitions.
    CustomFieldDef existingField = getExistingCustomField(name);
    if (existingField != null) {
      return existingField;
    } else {
      // A new field is created with MoType.HOST as its managed object type, so it applies only to
      // hosts.
      return getService().addCustomFieldDef(getCustomFieldsManager(), name, MoType.HOST.toString(),
          null, null);
    }
  }

  /**
   * Returns the first field whose name equals name exactly (case-sensitive), or null when none
   * match.
   */
  private CustomFieldDef getExistingCustomField(String name)
      throws CPVcSubsystemException, CPVcException {
    ArrayOfCustomFieldDef customFieldArray =
            getSingleProperty(getCustomFieldsManager(), "field", ArrayOfCustomFieldDef.class);
    CustomFieldDef[] fields = customFieldArray.getCustomFieldDef();
    for (CustomFieldDef field : fields) {
      if (name.equals(field.getName())) {
        return field;
      }
    }
    return null;
  }

  /**
   * key is the CustomFieldDef key, e.g. the one returned by createCustomFieldForHostIfNeeded.
   */
  @Override
  public void setCustomField(String hostMoid, int key, String value)
          throws CPVcException, RemoteException {
    ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);
    getService().setField(getCustomFieldsManager(), hostMor, key, value);
  }

  /*
   * Refreshes each given datastore so that its free space stats are current.
   * A failed refresh is logged and the remaining datastores are still refreshed.
   */
  public void refreshDatastore(Set<String> dsMoids) {
    // The logged time covers the whole loop, including refreshes that failed.
    long startTime = System.currentTimeMillis();
    for (String dsMoid : dsMoids) {
      ManagedObjectReference dsMor = MoType.DATASTORE.getMoRef(dsMoid);
      try {
        getService().refreshDatastore(dsMor);
      } catch (CPVcConnectionException | RemoteException e) {
        log.warn("Failed to refresh datastore " + dsMoid
            + ". Might use old free space stats " + e.getMessage());
      }
    }
    if (log.isDebugEnabled()) {
      log.debug("Refreshed all datastores in " + (System.currentTimeMillis() - startTime)
          + "msecs");
    }
  }

  /**
   * Returns null, not an empty array, when the cluster's configuration.dasVmConfig property has no
   * value.
   */
  private ClusterDasVmConfigInfo[] getClusterDasVmConfigInfo(String clusterMoid)
          throws CPVcSubsystemException, CPVcException {
    ClusterDasVmConfigInfo[] vmConfigInfoArr = null;
    ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
    ArrayOfClusterDasVmConfigInfo arrOfvmConfigInfo = getSingleProperty(clusterMor,
            "configuration.dasVmConfig", ArrayOfClusterDasVmConfigInfo.class);
    if (arrOfvmConfigInfo != null) {
      vmConfigInfoArr = arrOfvmConfigInfo.getClusterDasVmConfigInfo();
    }
    return vmConfigInfoArr;
  }

  /**
   * Collects the moids of VMs that already have a per-VM HA entry on the cluster. The set is empty
   * when there are none.
   */
  private Set<String> getVmsWithClusterDasVmConfigInfo(String clusterMoid)
          throws CPVcSubsystemException, CPVcException {
    Set<String> vmsWithClusterDasVmConfigInfo = new HashSet<>();
    ClusterDasVmConfigInfo[] vmConfigInfoArr = getClusterDasVmConfigInfo(clusterMoid);
    if (vmConfigInfoArr != null) {
      for (ClusterDasVmConfigInfo vmConfigInfo : vmConfigInfoArr) {
        vmsWithClusterDasVmConfigInfo.add(vmConfigInfo.getKey().get_value());
      }
    }

    return vmsWithClusterDasVmConfigInfo;
  }

  /**
   * Only entries whose restart priority is disabled count. VMs with no per-VM entry are not
   * included even if HA leaves them alone.
   */
  @Override
  public Set<String> getVmsWithDisabledHA(String clusterMoid)
          throws CPVcSubsystemException, CPVcException {
    Set<String> haDisabledVms = new HashSet<>();
    ClusterDasVmConfigInfo[] vmConfigInfoArr = getClusterDasVmConfigInfo(clusterMoid);
    if (vmConfigInfoArr != null) {
      for (ClusterDasVmConfigInfo vmConfigInfo : vmConfigInfoArr) {
        if (DasVmPriority.disabled.equals(vmConfigInfo.getRestartPriority()))  {
          haDisabledVms.add(vmConfigInfo.getKey().get_value());
        }
      }
    }
    return haDisabledVms;
  }

  @Override
  public void disableHAOnParents(List<String> parentMoids, String clusterMoid) {
    // A null or empty list returns at once without any call to the service.
    if ((parentMoids == null) || (parentMoids.isEmpty())) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug("Disabling HA for: " + Arrays.toString(parentMoids.toArray()));
    }
    try {
      // Existing entries are read first so each spec can use edit for a VM that already has an
      // entry and add for one that does not. Mixing these up makes the reconfigure fail for that
      // key.
      Set<String> vmsWithClusterDasVmConfigInfo = getVmsWithClusterDasVmConfigInfo(clusterMoid);
      ClusterConfigSpecEx spec = new ClusterConfigSpecEx();
      // One spec per parent, at the same index as in parentMoids.
      ClusterDasVmConfigSpec[] vmHaSpec = new ClusterDasVmConfigSpec[parentMoids.size()];
      for (int i = 0; i < parentMoids.size(); i++) {
        String parentMoid = parentMoids.get(i);
        ClusterDasVmConfigInfo vmHaInfo = new ClusterDasVmConfigInfo();
        vmHaInfo.setKey(MoType.VIRTUAL_MACHINE.getMoRef(parentMoid));
        vmHaInfo.setRestartPriority(DasVmPriority.disabled);
        vmHaSpec[i] = new ClusterDasVmConfigSpec();
        vmHaSpec[i].setInfo(vmHaInfo);
        if (vmsWithClusterDasVmConfigInfo.contains(parentMoid)) {
          vmHaSpec[i].setOperation(ArrayUpdateOperation.edit);
        } else {
          vmHaSpec[i].setOperation(ArrayUpdateOperation.add);
        }
      }
      spec.setDasVmConfigSpec(vmHaSpec);
      // Passing true applies the spec as an incremental change, so per-VM HA entries for other VMs
      // are kept. The returned task is not awaited, so the change may still be running when this
      // method returns.
      getService().reconfigureComputeResource_Task(MoType.COMPUTE_RESOURCE.getMoRef(clusterMoid),
              spec, true);
    } catch (RemoteException | CPVcSubsystemException | CPVcException e) {
      if (log.isDebugEnabled()) {
        log.debug("Error disabling HA on parent vm for cluster " + clusterMoid, e);
      }
    }
  }

  /**
   * A deferred vCenter call that returns T and may throw the subsystem's vCenter exceptions or
   * RemoteException.
   */
  public interface IVcMethodCall<T> {
    T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
  }

  /**
   * Turns a raw task result object into T. Any exception may be thrown.
   */
  public interface ITaskResultHandler<T> {
    T handleTaskResult(Object taskResult) throws Exception;
  }
}
