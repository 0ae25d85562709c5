package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPDvs;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPNetwork;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.LinkFilter;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.ArrayOfCustomFieldDef;
import com.vmware.vim25hic.ClusterConfigSpecEx;
import com.vmware.vim25hic.CustomFieldDef;
import com.vmware.vim25hic.DuplicateNameFaultMsg;
import com.vmware.vim25hic.InvalidPrivilegeFaultMsg;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.xml.ws.WebServiceException;
import org.apache.commons.lang3.StringUtils;

/**
 * Serves IVcSubsystem queries mostly from the CacheManager stores, each after
 * ensureCacheInitialized, while custom field, datastore refresh and cluster reconfigure calls go
 * straight to the vCenter service.
 */
public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {

	private static final CPLogger log = new CPLogger(VcSubsystem25.class);

	private final CacheManager cm;

	// A vCenter call that is run asynchronously and may return a task reference
	public interface IVcMethodCall<T> {
		T invoke() throws Exception;
	}

	// Network related API start here

	@Override
	public List<CPNetwork> getNetworksByMoids(final Set<String> networkMoids)
			throws CPVcSubsystemException, CPVcException {
		List<CPNetwork> networks = new ArrayList<CPNetwork>();

		if (networkMoids != null) {
			for (String networkMoid : networkMoids) {
				if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
					networks.add(cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid));
				} else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
					networks.add(cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid));
				} else {
					networks.add(cm.getNetworkStore().getStandardSwitchNetwork(networkMoid));
				}
			}
		}

		return networks;
	}

	@Override
	public List<CPNetwork> getNetworksInCluster(final String clusterMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		CPComputeResource cluster = cm.getCRStore().getComputeResource(clusterMoid);
		// Fails fast when the cluster moid is not in the cache, instead of returning an empty
		// list.
		Assert.notNull(cluster, "Cluster " + clusterMoid + " cannot be found.");

		List<CPNetwork> networks = new ArrayList<CPNetwork>();
		Set<String> networkMoids = cluster.getNetworks();
		if (networkMoids != null) {
			for (String networkMoid : networkMoids) {
				if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
					networks.add(cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid));
				} else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
					networks.add(cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid));
				} else {
					networks.add(cm.getNetworkStore().getStandardSwitchNetwork(networkMoid));
				}
			}
		}
		return networks;
	}

	@Override
	public List<CPDvsPortGroup> getAllDvsPortGroups() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getDvsPortGroupStore().getAllDvsPortGroups();
	}

	@Override
	public CPDvs getDvsByMoid(final String moid) throws CPVcSubsystemException, CPVcException {
		// Rejects empty as well as null moids.
		Assert.that(StringUtils.isNotEmpty(moid), "Dvs moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting Dvs object for " + moid);
		}
		return cm.getDvsStore().getDvs(moid);
	}

	@Override
	public boolean reserveVmUuid(final String cloneUuid) {
		ensureCacheInitialized();
		return cm.getVmStore().reserveVmUuid(cloneUuid);
	}

	@Override
	public boolean unreserveVmUuid(final String cloneUuid) {
		ensureCacheInitialized();
		return cm.getVmStore().unreserveVmUuid(cloneUuid);
	}

	@Override
	public boolean addVmsToCacheAsync(final String vmMoRef, final String cloneUuid) {
		ensureCacheInitialized();
		return cm.addVmsToCacheAsync(vmMoRef, cloneUuid);
	}

	@Override
	public CPVirtualMachine addVmsToCacheSync(final String vmMoRef) {
		Assert.that(StringUtils.isNotEmpty(vmMoRef), "Vm moid cannot be null during cache refresh.");
		ensureCacheInitialized();
		return cm.addVmsToCacheSync(vmMoRef);
	}

	@Override
	public InternalVmLink getBestLink(List<InternalVmLink> fullLinks,
			String cloneName,
			String cloneUUID,
			LinkFilter filter,
			boolean isLinkedClone)
					throws CPException {
		ensureCacheInitialized();
		return cm.getBestLink(fullLinks, cloneName, cloneUUID, filter, isLinkedClone);
	}

	@Override
	public DatastoreLinkEnd getBestDSLinkForReplicaTiering(List<DatastoreLinkEnd> cloneDses,
			CPVirtualMachine replicaVm,
			HostLinkEnd selectedHostLink,
			String cloneName,
			boolean isLC) {
		ensureCacheInitialized();
		return cm.getBestDSLinkForReplicaTiering(cloneDses, replicaVm, selectedHostLink, cloneName, isLC);
	}

	@Override
	public CPNetwork getBestNetwork(final List<CPNetwork> networkList) {
		ensureCacheInitialized();
		return cm.getBestNework(networkList);
	}

	@Override
	public CPDatastore getBestDatastore(final String[] managedDatastore) {
		ensureCacheInitialized();
		return cm.getBestDatastore(managedDatastore);
	}

	@Override
	public CPDatastore getBestDatastoreReserved(final String[] managedDatastores,
			final CPVirtualMachine sourceVM)
					throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getBestDatastoreReserved(managedDatastores, sourceVM);
	}

	@Override
	public String getBestGPUHostForPowerOn(List<InternalVmLink> links, CPVirtualMachine vm, LinkFilter filter,
			Set<String> triedHosts) throws CPException {
		ensureCacheInitialized();
		return cm.getBestGPUHostForPowerOn(links, vm, filter, triedHosts);
	}

	@Override
	public boolean reservePortOnCache(final CPNetwork reservedPortGroup) {
		ensureCacheInitialized();
		return cm.reservePort(reservedPortGroup);
	}

	@Override
	public boolean unreservePortOnCache(final CPNetwork reservedPortGroup) {
		ensureCacheInitialized();
		return cm.unreservePort(reservedPortGroup);
	}

	// Network related API ends here

	// Functions for find unused internal VMs start here
	@Override
	public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String clientUuid)
			throws CPVcSubsystemException, CPVcException {
		// Folders are matched by name across all datacenters and their moids are gathered into
		// sets. Without any replica folder the result is null. Missing parent or template folders
		// just give empty sets.
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		if (rFolders == null) {
			return null;
		}

		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> pFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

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
		return cm.getVmStore().findAllUnusedInternalVms(clientUuid, rFolderMoids, pFolderMoids, itFolderMoids);
	}

	private void populateDestFoldersForInternalVms(String dcMoid, Map<String, Map<InternalVmType, String>> dcFolderMap)
			throws CPException {
		// Only the first VM seen in a datacenter triggers a lookup. The stored map may lack a
		// type, and that yields a null folder later.
		if (!dcFolderMap.containsKey(dcMoid)) {
			Map<InternalVmType, String> internalFolderMap = getInternalFolderMoids(dcMoid);
			dcFolderMap.put(dcMoid, internalFolderMap);
		}
	}

	private Map<InternalVmType, String> getInternalFolderMoids(String dcMoid)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dcMoid), "Data center moid cannot be null.");
		ensureCacheInitialized();
		return cm.getFStore().getInternalFolderMoids(dcMoid);
	}

	/**
	 * Template is tested before replica. Any other VM that reaches here is treated as a parent, so
	 * callers must filter to internal VMs first.
	 */
	private String getDestFolderForInternalVm(CPVirtualMachine vm, Map<InternalVmType, String> internalFolderMap)
			throws CPException {
		String folderMoid = null;
		if (vm.isInternalTemplateVm()) {
			folderMoid = internalFolderMap.get(InternalVmType.INTERNAL_TEMPLATE);
		} else if (vm.isReplicaVm()) {
			folderMoid = internalFolderMap.get(InternalVmType.REPLICA);
		} else {
			folderMoid = internalFolderMap.get(InternalVmType.PARENT);
		}
		return folderMoid;
	}

	@Override
	public Map<String, Map<String, Set<String>>> findAllMovedInternalVms(String clonePrepUuid) throws CPException {
		ensureCacheInitialized();
		Set<CPVirtualMachine> vms = cm.getVmStore().getAllVirtualMachines();
		Map<String, Map<String, Set<String>>> rpFolderVmsMap = new HashMap<>();
		// Caches the internal folder lookup per datacenter so that each datacenter is queried
		// once, however many VMs it holds.
		Map<String, Map<InternalVmType, String>> dcFolderMap = new HashMap<String, Map<InternalVmType, String>>();

		for (CPVirtualMachine vm : vms) {
			if (clonePrepUuid.equals(vm.getClientUuid())
					&& (vm.isParentVm() || vm.isReplicaVm() || vm.isInternalTemplateVm())) {
				// This is a clone prep internal VM
				String dcMoid = vm.getDataCenterMoid();
				populateDestFoldersForInternalVms(dcMoid, dcFolderMap);
				String destFolderMoid = getDestFolderForInternalVm(vm, dcFolderMap.get(dcMoid));
				// With no destination folder the VM is left out of the result, so a later pass can
				// move it once the folder exists.
				if (destFolderMoid == null) {
					if (log.isDebugEnabled()) {
						log.debug("Cannot find folder: " + Util.getResyncVmFolderName()
								+ ". Try to move internal vm: " + vm.getMoid() + " later");
					}
				} else {
					// Parent folder different from our required folder. Need to move the VM
					Map<String, Set<String>> folderVmsMap = null;
					// VMs already inside their destination folder are not added, so no resource
					// pool or folder entry is created for them.
					if (!destFolderMoid.equals(vm.getParent())) {
						String rpMoid = vm.getResourcePool();
						if (!rpFolderVmsMap.containsKey(rpMoid)) {
							folderVmsMap = rpFolderVmsMap.put(rpMoid, new HashMap<String, Set<String>>());
						}
						// The map is read back here on every path, so it is non-null even when the
						// entry was created just above.
						folderVmsMap = rpFolderVmsMap.get(rpMoid);
						if (!folderVmsMap.containsKey(destFolderMoid)) {
							folderVmsMap.put(destFolderMoid, new HashSet<String>());
						}
						folderVmsMap.get(destFolderMoid).add(vm.getMoid());
					}
				}
			}
		}

		return rpFolderVmsMap;
	}

	@Override
	public List<String> findAllUnusedInternalTemplates(String clientUuid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		if (itFolders == null) {
			return null;
		}
		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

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
		ensureCacheInitialized();
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		Set<String> pFolderMoids = new HashSet<String>();
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}

		return cm.getVmStore().findAllParentVmsForHost(clientUuid, hostMoid, pFolderMoids);
	}

	@Override
	public Set<String> findAllParentVmsForHosts(String clientUuid, Set<String> hostMoids)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		Set<String> pFolderMoids = new HashSet<String>();
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}

		return cm.getVmStore().findAllParentVmsForHosts(clientUuid, hostMoids, pFolderMoids);
	}

	@Override
	public boolean isReplicaUnused(String replicaVmMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

		if (rFolders == null) {
			return false;
		}

		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> pFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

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
		return cm.getVmStore().isReplicaUnused(replicaVmMoid, rFolderMoids, pFolderMoids, itFolderMoids);
	}

	@Override
	public boolean isParentUnused(String parentVmMoid, String replicaVmMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		if (rFolders == null) {
			return false;
		}

		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> pFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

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
		return cm.getVmStore().isParentUnused(parentVmMoid, replicaVmMoid, rFolderMoids, pFolderMoids,
				itFolderMoids);
	}

	@Override
	public boolean isInternalTemplateUnused(String internalTemplateMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		if (itFolders == null) {
			return false;
		}
		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

		if (rFolders != null) {
			for (CPFolder rFolder : rFolders) {
				rFolderMoids.add(rFolder.getMoid());
			}
		}
		for (CPFolder itFolder : itFolders) {
			itFolderMoids.add(itFolder.getMoid());
		}

		return cm.getVmStore().isInternalTemplateUnused(internalTemplateMoid, rFolderMoids, itFolderMoids);
	}

	@Override
	public Set<String> findMatchingReplicasForIT(String clientUuid, String itMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		if (rFolders == null) {
			return null;
		}
		Set<String> rFolderMoids = new HashSet<String>();

		for (CPFolder rFolder : rFolders) {
			rFolderMoids.add(rFolder.getMoid());
		}
		return cm.getVmStore().findMatchingReplicasForIT(clientUuid, rFolderMoids, itMoid);
	}

	// Functions for find unused internal VMs end here

	@Override
	public CustomFieldDef createCustomFieldForHostIfNeeded(String name)
			throws CPVcException, CPVcSubsystemException,
			DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg, WebServiceException {
		// The existing lookup matches on name only, so a field with this name defined for another
		// managed object type is returned unchanged. If another client adds the same name between
		// the lookup and the add, the add fails with DuplicateNameFaultMsg.
		CustomFieldDef existingField = getExistingCustomField(name);
		if (existingField != null) {
			return existingField;
		}
		return getService().addCustomFieldDef(getCustomFieldsManager(), name, MoType.HOST.toString(), null, null);
	}

	@Override
	public CustomFieldDef createCustomFieldForClusterIfNeeded(String name)
			throws CPVcException, CPVcSubsystemException,
			DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg, WebServiceException {
		// Same name-only match as for hosts.
		CustomFieldDef existingField = getExistingCustomField(name);
		if (existingField != null) {
			return existingField;
		}
		return getService().addCustomFieldDef(getCustomFieldsManager(), name,
				MoType.CLUSTER_COMPUTE_RESOURCE.toString(), null, null);
	}


	@Override
	public void getKmipClustersCheckStatus(final VcTaskCompletionCallback vcTaskCb)
			throws CPVcConnectionException {
		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {

			@Override
			public ManagedObjectReference invoke() throws Exception {
				return VcSubsystem25.this.getKmipClustersCheckStatus();
			}
		}, vcTaskCb, true,
				new VcOperationContext(VcOperationContext.VcOperation.RetrieveKmipServersStatus, null));
	}

	private CustomFieldDef getExistingCustomField(String name) throws CPVcSubsystemException, CPVcException {
		// Reads the manager's "field" property, which lists definitions for every managed object
		// type.
		ArrayOfCustomFieldDef customFieldArray = getSingleProperty(getCustomFieldsManager(), "field",
				ArrayOfCustomFieldDef.class);
		if (customFieldArray == null) {
			return null;
		}
		List<CustomFieldDef> fields = customFieldArray.getCustomFieldDef();
		if (fields == null || fields.isEmpty()) {
			return null;
		}
		for (CustomFieldDef field : fields) {
			if (name.equals(field.getName())) {
				return field;
			}
		}
		return null;
	}

	@Override
	public void setCustomField(String hostMoid, int key, String value)
			throws Exception {
		ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);
		getService().setField(getCustomFieldsManager(), hostMor, key, value);
	}

	/**
	 * Refreshes one datastore at a time so free space figures are current. An empty set makes no
	 * calls. The logged time covers the whole loop.
	 */
	public void refreshDatastore(Set<String> datastoreMoids) {
		final long startTime = System.currentTimeMillis();
		for (String datastoreMoid : datastoreMoids) {
			ManagedObjectReference datastoreMor = MoType.DATASTORE.getMoRef(datastoreMoid);

			try {
				getService().refreshDatastore(datastoreMor);
			} catch (Exception e) {
				// A failed refresh must not stop the remaining datastores from being refreshed
				log.warn(
						"Failed to refresh datastore " + datastoreMoid + ". Might use old free space stats "
								+ e.getMessage());
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("Refreshed all datastores in " + (System.currentTimeMillis() - startTime) + "msecs");
		}
	}

	@Override
	public void reconfigureClusterTask(String clusterMoid, ClusterConfigSpecEx spec) {
		try {
			// The cluster moid is wrapped as a COMPUTE_RESOURCE reference. With true as the modify
			// flag, the spec is applied as changes to the current configuration rather than
			// replacing it.
			getService().reconfigureComputeResourceTask(MoType.COMPUTE_RESOURCE.getMoRef(clusterMoid), spec, true);
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Error reconfiguring the cluster" + clusterMoid, e);
			}
		}
	}
}
