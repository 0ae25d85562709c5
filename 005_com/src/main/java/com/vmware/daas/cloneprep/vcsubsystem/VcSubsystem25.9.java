package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatacenter;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPDatastoreCluster;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPNetwork;
import com.vmware.daas.cloneprep.cache.CPResourcePool;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;

/**
 * Serves lookups and updates from the CacheManager. Every public entry point calls
 * ensureCacheInitialized before it touches a store.
 */
public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {

	
	private static final CPLogger log = new CPLogger(VcSubsystem25.class);
	private final CacheManager cm;
	
	/**
	 * Wraps a single call to the server so that callVcMethod can run it together with an operation
	 * context.
	 */
	public interface IVcMethodCall<T> {
		T invoke() throws Exception;
	}
	

	@Override
	public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid) {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting all virtual machine object in the folder " + folderMoid);
		}
		return this.cm.getVmStore().getAllVirtualMachinesByFolder(folderMoid);
	}
	
	@Override
	public List<CPVirtualMachine> getAllVirtualMachinesForFolders(List<CPFolder> folders) {
		// An empty list is rejected, so the last-element access below always has an element to
		// read.
		Assert.that(!folders.isEmpty() , "Folder(s) cannot be null.");
		ensureCacheInitialized();
		String folderNames="";
		// The loop stops one short of the end so that the last name is appended without a trailing
		// separator; three folders a, b, c give "a, b, c".
		for(int i=0; i< folders.size()-1; i++) {
			folderNames+=(folders.get(i).getName()) +", ";
		}
		folderNames+=folders.get(folders.size()-1).getName();
		log.debug("Getting all virtual machine object(s) for folders: {}", folderNames);
		return this.cm.getVmStore().getAllVirtualMachinesForFolders(folders);
	}

	@Override
	public List<CPVirtualMachine>  getMatchingInternalVirtualMachines(String folderMoid, InternalVmType type, String cloneprepUuid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting matching virtual machine object in the folder=" + folderMoid + " for type=" + type  + " and cloneprep client id=" + cloneprepUuid);
		}
		return this.cm.getVmStore().getMatchingInternalVirtualMachines(folderMoid, type, cloneprepUuid);
	}

	@Override
	public CPFolder getFolderByMoid(String folderMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder " + folderMoid);
		}
		return this.cm.getFStore().getFolder(folderMoid);
	}

	@Override
	public CPFolder refreshAndGetFolderByMoid(String folderMoid) throws CPVcSubsystemException, CPVcException{
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder " + folderMoid);
		}
		return cm.getFStore().refreshAndGetFolder(folderMoid);
	}

	@Override
	public List<CPFolder> getAllFolders() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting all folder object for VC {}", this.getServiceUrl());
		}
		return this.cm.getFStore().getAllFolders();
	}
	@Override
	public List<CPFolder> getFoldersInDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dcMoid), "Datacenter moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting all folder object for datacenter " + dcMoid);
		}
		return this.cm.getFStore().getFoldersInDatacenter(dcMoid);
	}

	@Override
	public List<CPFolder> getAllFoldersByName(String name) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder name " + name);
		}
		return this.cm.getFStore().getAllFoldersByName(name);
	}

	@Override
	public CPFolder getFolderForRPByName(String name, String rpMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
		Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder name " + name + " and resourcePool " + rpMoid);
		}
		
		CPResourcePool rpCO = this.cm.getRpStore().getResourcePool(rpMoid);
		// Folders are looked up by name within the resource pool's datacenter, not under the pool
		// itself.
		return this.cm.getFStore().getFolderForDCByName(name, rpCO.getDataCenterMoid());
	}


	@Override
	public List<CPFolder> getFolderForAllDCs(String folderName) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(folderName), "Folder name cannot be null.");
		ensureCacheInitialized();
		List<CPDatacenter> dcs = cm.getDcStore().getAllDatacenters();
		log.debug("Getting folder object for folder name {} and Datacenters: {}", folderName, dcs.toString());	
		List<CPFolder> folders = new ArrayList<CPFolder>();
		// One entry is added per datacenter, in datacenter order, so the result size always equals
		// the datacenter count.
		for (CPDatacenter dc: dcs) {
			folders.add(this.cm.getFStore().getFolderForDCByName(folderName, dc.getMoid()));
		}
		return folders;
	}

	@Override
	public String getRootFolderForVMC(String vmMoid) throws CPVcSubsystemException, CPVcException {
		
		ManagedObjectReference vmMor = MoType.MANAGED_ENTITY.getMoRef(vmMoid);
		if(log.isDebugEnabled())
			log.debug("Getting root folder for " + vmMor.getType() + " with MoId " + vmMor.getValue());

		MoType desiredMoType = MoType.FOLDER;
		final String TRAVERSE_PARENT = "traverseParent";


		//Get all folders mor
		PropertySpec propertySpec = new PropertySpec();
		// Only the name property of each folder is requested; the result is used just for its
		// object references.
		propertySpec.setAll(false);
		propertySpec.getPathSet().add(desiredMoType.getNameProperty());
		propertySpec.setType(MoType.FOLDER.toString());

		//Traverse recursively to parent of vm mor
		SelectionSpec recurseSpec = new SelectionSpec();
		// The selection name must equal the traversal spec's name so that the "parent" step is
		// repeated from each reached entity up to the top of the tree.
		recurseSpec.setName(TRAVERSE_PARENT);
		TraversalSpec managedEntityToParent = new TraversalSpec();
		managedEntityToParent.setType(MoType.MANAGED_ENTITY.toString());
		managedEntityToParent.setPath("parent");
		managedEntityToParent.setSkip(false);
		managedEntityToParent.getSelectSet().add(recurseSpec);
		managedEntityToParent.setName(TRAVERSE_PARENT);

		ObjectSpec objectSpec = new ObjectSpec();
		objectSpec.setObj(vmMor);
		// Skipping the VM itself means only the objects reached through "parent" are reported, and
		// of those only Folder objects, since the property spec covers no other type.
		objectSpec.setSkip(true);
		objectSpec.getSelectSet().add(managedEntityToParent);

		final PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getPropSet().add(propertySpec);
		spec.getObjectSet().add(objectSpec);

		// The retrieval runs through callVcMethod with a RetrieveProperties context tied to the VM
		// reference, not by calling retrieveProperties directly.
		ObjectContent[] filteredObjects = callVcMethod(new IVcMethodCall<ObjectContent[]>() {
			@Override
			public ObjectContent[] invoke() throws Exception {
				return retrieveProperties(Arrays.asList(spec));
			}
		}, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, vmMor));

		// At least two folders must come back from the walk, or the VM is treated as having no
		// usable root folder for a VMC deployment and an exception is thrown.
		if (filteredObjects == null || filteredObjects.length < 2) {
			throw new CPVcUnexpectedResultException(String.format("Unable to find root folder for %s with MoId %s for VMC deployment.",
					vmMor.getType(), vmMor.getValue()), vimConfig.getServiceUrl(), vimConfig.getUsername());
		}

		// Folders come back from the parent walk, and the element three from the end is picked;
		// with fewer than three results the first one is used. With 5 folders this is index 2,
		// with 3 it is index 0, and with 2 it is also index 0.
		ManagedObjectReference obj = filteredObjects[(filteredObjects.length < 3) ? 0 : filteredObjects.length - 3].getObj();
		return obj.getValue();
	}


	@Override
	public void handleMONF(MethodFault methodFault) {
		if(methodFault instanceof ManagedObjectNotFound) {
			ManagedObjectReference mor = ((ManagedObjectNotFound) methodFault).getObj();
			// A fault without an object reference returns early, so no cache entry is removed and
			// no full refresh is forced.
			if(mor == null) {
				log.warn("Null MOR for " + methodFault.getFaultMessage());
				return;
			}
			if(log.isDebugEnabled())
				log.debug("Handling MONF for " + mor.getValue());
			if (MoType.VIRTUAL_MACHINE.toString().equalsIgnoreCase(mor.getType()))
				removeVMFromCache(mor.getValue());
			else if (MoType.FOLDER.toString().equalsIgnoreCase(mor.getType()))
				removeFolderFromCache(mor.getValue());
			else
				log.warn("Removal from cache is not handled for " + mor.getValue());
			
			// A full refresh is forced for every handled fault with a reference, including types
			// whose single entry cannot be removed, so the cache is rebuilt rather than left
			// stale.
			log.debug("Enforcing full cache refresh.");
			cm.setForceFullCacheRefresh(true);
		} 
	}

	@Override
	public void removeVMFromCache(String vmMoid) {
		// Removes only the cached entry; nothing is changed on the server.
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Removing cached data for " + vmMoid);
		}
		cm.removeVM(vmMoid);
	}
	
	@Override
	public void removeFolderFromCache(String folderMoid) {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Removing cached data for " + folderMoid);
		}
		this.cm.removeFolder(folderMoid);
	}
	

	@Override
	public void updateVmUuidsAndNameInCache(String vmMoid, String uuid, String name, String biosUuid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(name), "Vm name cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(biosUuid), "Vm bios uuid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with uuid = "+uuid+", name = "+name+", bios uuid = "+biosUuid);
		}
		cm.updateVmUuidsAndName(vmMoid, uuid, name, biosUuid);
	}
	
	@Override
	public void updateVmRootSnapshot(String vmMoid, String rootSnapshotMoid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(rootSnapshotMoid), "RootSnapshotMoid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM {} with root snapshot {}", vmMoid, rootSnapshotMoid);
		}
		cm.updateVmRootSnapshot(vmMoid,rootSnapshotMoid);
	}
	@Override
	public void updateVmNetworksInCache(String vmMoid, String[] networkMoids) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		// At least one network moid is required; an empty array is rejected rather than clearing
		// the VM's networks.
		Assert.that(networkMoids != null && networkMoids.length > 0, "networkMoids cannot be null or empty.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with networkMoids = "+Arrays.toString(networkMoids));
		}
		cm.updateVmNetworksInCache(vmMoid, networkMoids);
	}
	
	@Override
	public void updateVmUuidInCache(String vmMoid, String uuid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with uuid = "+uuid);
		}
		cm.updateVmUuid(vmMoid,uuid);
	}
	
	/**
	 * Only the VM moid is checked; newValue is passed to the cache as given, including null or
	 * empty.
	 */
	@Override
	public void updatePrimeIdInCache(String vmMoid, String newValue)
	throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with prime id = "+newValue);
		}
		cm.updatePrimeId(vmMoid, newValue);
	}
	
	@Override
	public void updateVmFolderInCache(String vmMoid, String folderMoid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm folder moid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with folder moid = "+folderMoid);
		}
		cm.updateVmFolder(vmMoid,folderMoid);
	}
	
	@Override
	public CPHost getHostByMoid(String hostMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting host object for " + hostMoid);
		}
		return this.cm.getHStore().getHost(hostMoid);
	}

	/**
	 * An unknown resource pool or compute resource surfaces as CPVcUnexpectedResultException from
	 * the helper.
	 */
	@Override
	public List<CPHost> getAllHostsInResourcePool(String rpMoid) throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
		
		return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
	}

	@Override
	public List<CPHost> getAllHostsInCluster(CPComputeResource crCO) throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
	}

	@Override
	public List<CPHost> getAllHosts() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getHStore().getAllHosts();
	}

	@Override
	public List<CPHost> getAllNonMaintenanceHosts() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		// Every cached host moid is passed, so the filter applies across all hosts rather than a
		// single cluster.
		return cm.getHStore().getAllNonMaintenanceHosts(cm.getHStore().getAllHostsMoids());
	}

	@Override
	public List<CPHost> getAllNonMaintenanceHostsInResourcePool(String rpMoid) throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
		
		return cm.getHStore().getAllNonMaintenanceHosts(crCO.getHosts());
	}

	/**
	 * Unlike getClusterForResourcePool, this throws when the pool or its owning compute resource
	 * is unknown instead of returning null.
	 */
	private CPComputeResource getComputeResourceForResourcePool(String rpMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting hosts for resource pool " + rpMoid);
		}
		CPResourcePool rpCO = this.cm.getRpStore().getResourcePool(rpMoid);
		if (rpCO == null)  {
			throw new CPVcUnexpectedResultException("Unknown resource pool " + rpMoid, vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		// The resource pool's owner is the compute resource whose hosts are returned by the
		// callers.
		CPComputeResource crCO = this.cm.getCRStore().getComputeResource(rpCO.getOwner());
		if (crCO == null)  {
			throw new CPVcUnexpectedResultException("Unknown compute resource " + rpCO.getOwner() + " for Resource pool " + rpMoid, vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		return crCO;
	}

	@Override
	public CPComputeResource getClusterForResourcePool(String rpMoid) {
		Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
		ensureCacheInitialized();
		CPResourcePool rpCO = null;
		try {
			rpCO = this.cm.getRpStore().getResourcePool(rpMoid);
		} catch(CPException e) {
			log.error("Unable to find resource pool with moid " + rpMoid,e);
		}
		if (rpCO == null) {
			return null;
		}
		try {
			return this.cm.getCRStore().getComputeResource(rpCO.getOwner());
		} catch(CPException e) {
			log.error("Unable to find compute resource with the moid " + rpCO.getOwner(),e);
			return null;
		}

	}

	@Override
	public CPComputeResource getClusterForHost(String hostMoid) {
		Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
		ensureCacheInitialized();
		CPHost hCO = null;
		try {
			hCO = this.cm.getHStore().getHost(hostMoid);
		} catch(CPException e) {
			log.error("Unable to find Host with the moid " + hostMoid,e);
		}
		if(hCO == null)
			return null;
		try {
			return this.cm.getCRStore().getComputeResource(hCO.getParent());
		} catch(CPException e) {
			log.error("Unable to find compute resource with the moid " + hCO.getParent(),e);
			return null;
		}		
	}

	@Override
	public CPDatastore getDatastoreByMoid(String dsMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dsMoid), "Datastore moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting datastore object for " + dsMoid);
		}
		return this.cm.getDSStore().getDatastore(dsMoid);
	}

	@Override
	public CPDatastoreCluster getDatastoreClusterByMoid(String dsClusterMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dsClusterMoid), "Datastore cluster moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting datastore cluster object for " + dsClusterMoid);
		}
		return this.cm.getDSClusterStore().getDatastoreCluster(dsClusterMoid);
	}

	@Override
	public CPNetwork getNetworkByMoid(String networkMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(networkMoid), "Network moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting CPNetwork object for " + networkMoid);
		}
		CPNetwork network = null;
		// The store is chosen from the form of the moid. Anything that is neither a distributed
		// port group nor an opaque network falls back to the standard switch store, and an info
		// line is logged on each such call.
		if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
			network = cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid);
		} else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
			network = cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid);
		} else {
			network = cm.getNetworkStore().getStandardSwitchNetwork(networkMoid);
			log.info("The network {} is neither a DistributedVirtualPortgroup nor an OpaqueNetwork. " +
					"Assume it's standard switch and instant clone has minimal support on it.", networkMoid);
		}
		return network;
	}

	@Override
	public List<CPNetwork> getAllNetworks() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		// Results are ordered distributed port groups first, then opaque networks, then standard
		// switch networks, with no de-duplication across stores.
		List<CPNetwork> networks= new ArrayList<>();
		networks.addAll(cm.getDvsPortGroupStore().getAllDvsPortGroups());
		networks.addAll(cm.getOpaqueNetworkStore().getAllOpaqueNetworks().stream().collect(Collectors.toList()));
		networks.addAll(cm.getNetworkStore().getAllStandardSwitchNetworks());
		return networks;
	}

	@Override
    public List<CPNetwork> getNetworksInDatacenter(String dcMoid)
        throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		// Only null is rejected here; an empty datacenter moid is passed on to the stores.
		Assert.notNull(dcMoid, "Datacenter moid is null.");
		List<CPNetwork> networks= new ArrayList<>();
		networks.addAll(cm.getDvsPortGroupStore().getDvsPortGroupByDatacenter(dcMoid));
		networks.addAll(cm.getOpaqueNetworkStore().getOpaqueNetworkByDatacenter(dcMoid));
		networks.addAll(cm.getNetworkStore().getStandardSwitchNetworksByDatacenter(dcMoid));
		return networks;
    }

}
