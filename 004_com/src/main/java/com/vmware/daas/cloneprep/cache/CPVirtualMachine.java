/*
 * Caches one vCenter virtual machine's properties in two beans: a basic set whose getters read
 * cached fields directly, and an extended set that is fetched lazily. Each lazy getter checks its
 * field and, when it is missing, calls the synchronized refreshIfNeeded, which asks the owning
 * store to refresh this object by moid. The snapshot lookups search the cached snapshot trees and
 * retry once after a forced refresh before giving up. Device-derived queries (system disk, base
 * disk backing, DVS network card, video cards) start from the cached device array and pass work to
 * VirtualMachineHelper.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualMachineConfigOption;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineVideoCard;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CPVirtualMachine extends CachedObject {
	
	private static final Logger logger = Logger.getLogger(CPVirtualMachine.class);

	/**
	 * Created in the constructor and final, so it is never null; its fields are read directly by
	 * the basic getters with no refresh.
	 */
	final BasicProperties basic;
	/**
	 * Stays null until the extended properties are first populated; it is package-private and not
	 * final, so code in this package can assign or replace it.
	 */
	ExtendedProperties ext;
	
	public CPVirtualMachine(VirtualMachineStore vmStore, String moid) {
		super(vmStore, moid);
		this.basic = new BasicProperties();
	}
	
	int newlyAddedDeviceKey = 0;

	public String getInstanceUuid() {
		return basic.instanceUuid;
	}
	public String getBiosUuid() {
		return basic.biosUuid;
	}
	public String getCloneUuid() {
		return basic.cloneUuid;
	}
	public String getReplicaUuid() {
		return basic.replicaUuid;
	}
	public String getClientUuid() {
		return basic.clientUuid;
	}
	
	public GuestInfo getGuestInfo() {
		return basic.guestInfo;
	}
	
	public String getComputerHostName() {
		return basic.computerHostName;
	}
	
	/**
	 * Lazy pattern shared by the extended getters: a refresh is requested only when ext or the one
	 * field is missing, then the field is read again from ext. That second read depends on the
	 * store's refresh having populated ext.
	 */
	public String getMasterMetaData() throws CPVcSubsystemException, CPVcException  {
		if(ext == null || ext.masterMetaData == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.MASTER_META_DATA);
		}
		return ext.masterMetaData;
	}
	public String getPrimedFqdn() throws CPVcSubsystemException, CPVcException  {
		if(ext == null || ext.primedFqdn == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.PRIMED_FQDN);
		}
		return ext.primedFqdn;
	}
	public String getItUuid() throws CPVcSubsystemException, CPVcException  {
		if(ext == null || ext.itUuid == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.IT_UUID);
		}
		return ext.itUuid;
	}
	
	/**
	 * The resync getters read basic directly and never trigger a refresh, so they return null
	 * until the basic bean has been filled.
	 */
	public String getResyncTargetMacAddress() throws CPVcSubsystemException, CPVcException  {
		return basic.resyncTargetMacAddress;
	}
	
	public String getResyncTargetFolderMoId() throws CPVcSubsystemException, CPVcException  {
		return basic.resyncTargetFolderMoId;
	}
	
	public String getResyncTargetBiosUuid() throws CPVcSubsystemException, CPVcException  {
		return basic.resyncTargetBiosUuid;
	}
	
	public String getResyncTargetName() throws CPVcSubsystemException, CPVcException  {
		return basic.resyncTargetCloneName;
	}
	
	public List<SnapshotTree> getVmSnapshots()  throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.snapshots == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.SNAPSHOT);
		}
		return ext.snapshots;
	}
	
	/**
	 * Tries the cached trees first; on a miss it forces one refresh of this VM and searches again,
	 * so the caller sees either a snapshot or a CPException, never null.
	 */
	public SnapshotTree findSnapshotById(String snapshotId) throws CPException {
		SnapshotTree ret = findSnapshotByIdInternal(snapshotId);
		if(ret != null) {
			return ret;
		} else {
			//Possible stale data...perform a single force refresh and retry
			this.store.refreshObject(getMoid(), true);
			ret = findSnapshotByIdInternal(snapshotId);
			if(ret == null) {
				throw new CPException("Failed to retrieve snapshot with Id: " + 
					snapshotId + " from VM: " + getMoid());
			}
			return ret;
		}
	}
	
	/**
	 * Same try, refresh once and retry sequence as findSnapshotById, matching on snapshot creation
	 * time instead of id.
	 */
	public SnapshotTree findSnapshotByCreationTime(long ssCreateTime) throws CPException {
		SnapshotTree ret = findSnapshotByCreationTimeInternal(ssCreateTime);
		if(ret != null) {
			return ret;
		} else {
			//Possible stale data...perform a single force refresh and retry
			this.store.refreshObject(getMoid(), true);
			ret = findSnapshotByCreationTimeInternal(ssCreateTime);
			if(ret == null) {
				throw new CPException("Failed to retrieve snapshot with creationTime: " + 
					ssCreateTime + " from VM: " + getMoid());
			}
			return ret;
		}
	}
	
	/**
	 * Searches each root tree in list order and returns the first hit. It returns null when ext is
	 * absent or the list is null or empty, which tells the public caller to refresh and retry.
	 */
	private SnapshotTree findSnapshotByIdInternal(String snapshotId) throws CPException {
		if(ext == null) return null;
		List<SnapshotTree> vmSnapshots = ext.snapshots;
		if(vmSnapshots == null || vmSnapshots.isEmpty()) {
			return null;
		}
		for(SnapshotTree st: vmSnapshots) {
			SnapshotTree t = st.findSnapshotById(snapshotId);
			if(t!= null) {
				return t;
			}
		}
		return null;
	}
	
	private SnapshotTree findSnapshotByCreationTimeInternal(long ssCreateTime) throws CPException {
		if(ext == null) return null;
		List<SnapshotTree> vmSnapshots = ext.snapshots;
		if(vmSnapshots == null || vmSnapshots.isEmpty()) {
			return null;
		}
		for(SnapshotTree st: vmSnapshots) {
			SnapshotTree t = st.findSnapshotByCreateTime(ssCreateTime);
			if(t!= null) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Same try, refresh once and retry sequence, matching on the snapshot's managed object id.
	 */
	public SnapshotTree findSnapshotByMoId(String targetSnapshotMoId) throws CPException {
		SnapshotTree ret = findSnapshotByMoIdInternal(targetSnapshotMoId);
		if(ret != null) {
			return ret;
		} else {
			//Possible stale data...perform a single force refresh and retry
			this.store.refreshObject(getMoid(), true);
			ret = findSnapshotByMoIdInternal(targetSnapshotMoId);
			if(ret == null) {
				throw new CPException("Failed to retrieve snapshot with moid: " + 
					targetSnapshotMoId + " from VM: " + getMoid());
			}
			return ret;
		}
	}
	
	public String[] getDatastores() throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.datastores == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.DATASTORE);
		}
		return this.ext.datastores;
	}
	
	public String getHost() throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.host == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.HOST);
		}
		return ext.host;
	}
	
	public String getEnvironmentBrowser() throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.environmentBrowser == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.ENVBROWSER);
		}
		return ext.environmentBrowser;
	}

	public String getResourcePool() throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.resourcePool == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.RESOURCEPOOL);
		}
		return ext.resourcePool;
	}

	
	/**
	 * Loads the cached device array if needed, then lets VirtualMachineHelper build the result
	 * from those devices together with the given reconfiguration spec.
	 */
	public VirtualDevice[] getDevices(VirtualMachineConfigSpec reconfigSpec) 
			throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.devices == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.DEVICES);
		}
		return VirtualMachineHelper.getDevices(ext.devices, reconfigSpec);
	}
	
	public String getVersion() throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.version == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.VERSION);
		}
		return ext.version;
	}
	
	/**
	 * Resolves the environment browser moid (possibly refreshing) and asks the store, cast to
	 * VirtualMachineStore, for the matching config option.
	 */
	public VirtualMachineConfigOption getVmConfigOption() 
			throws CPVcSubsystemException, CPVcException {
		return ((VirtualMachineStore)this.store).getVmConfigOption(this.getEnvironmentBrowser());
	}
	
	/**
	 * Treats the first virtual disk, in the sorted set built from the cached devices, as the
	 * system disk. A null or empty set raises DiskNotFound instead of returning null.
	 */
	public VirtualDisk getSystemDisk() 
			throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
		if(ext == null || ext.devices == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.DEVICES);
		}
		TreeSet<VirtualDisk> disks = VirtualMachineHelper.getVirtualDisks(ext.devices);
		if(disks != null && disks.size() != 0) {
			return disks.first();
		}
		throw new CPVirtualDiskException("Unable to find virtual disks for VM: " + getMoid(),
				CPVirtualDiskException.Reason.DiskNotFound);
	}

	/**
	 * Missing backing info and a backing with no datastore reference both raise CPException.
	 * Otherwise the result is the datastore reference's moid value.
	 */
	public String getSystemBaseDiskDatastoreMoId() throws CPException {
		VirtualDiskFlatVer2BackingInfo backing = VirtualMachineHelper.getSystemBaseDiskBacking(this);
		if(backing == null) {
			throw new CPException("Failed to find system base disk backing info");
		}
		ManagedObjectReference dsMor = backing.getDatastore();
		if(dsMor == null) {
			throw new CPException("Failed to get Datastore object from backing info");
		}
		return dsMor.get_value();

	}
	
	/**
	 * Returns the file name recorded on the system base disk's flat backing; it fails the same way
	 * as the datastore lookup when no backing is found.
	 */
	public String getSystemBaseDiskPath() throws CPException {
		VirtualDiskFlatVer2BackingInfo backing = VirtualMachineHelper.getSystemBaseDiskBacking(this);
		if(backing == null) {
			throw new CPException("Failed to find system base disk backing info");
		}
		return backing.getFileName();
	}

	/**
	 * Returns the cached device array as is, without combining it with any reconfiguration spec.
	 */
	public VirtualDevice[] getCurrentDevices() throws CPVcSubsystemException, CPVcException {
		if(ext == null || ext.devices == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.DEVICES);
		}
		return ext.devices;
	}

	public Integer getMemorySizeInMB() {
		return basic.memorySizeInMB;
	}
	
	public Integer getNumOfCpu() {
		return basic.numOfCpu;
	}
	
	public String getPrimedId() throws CPVcSubsystemException, CPVcException  {
		if(ext == null || ext.primedId == null) {
			refreshIfNeeded(VirtualMachineStore.VM_PROPS.PRIMED_ID);
		}
		return ext.primedId;
	}
	
	/**
	 * Updates only the cached extended bean. If ext has not been loaded yet, the value is silently
	 * dropped.
	 */
	public void setPrimedId(String primedId) throws CPVcSubsystemException, CPVcException  {
		if(ext == null) {
			return;
		}
		ext.primedId = primedId;
	}
	
	/**
	 * StringUtils.equalsIgnoreCase is null-safe, so two nulls compare equal. For example, a primed
	 * id of "ABC-1" and a client uuid of "abc-1" give true. Reading the primed id may trigger a
	 * refresh.
	 */
	public boolean isPrimed() throws CPVcSubsystemException, CPVcException  {
		return StringUtils.equalsIgnoreCase(getPrimedId(), basic.clientUuid);
	}

	/**
	 * Synchronized on this VM, so concurrent callers missing the same property refresh one at a
	 * time. The check inside lets later callers skip the store call once an earlier one has filled
	 * the value.
	 */
	private synchronized void refreshIfNeeded(VirtualMachineStore.VM_PROPS prop) throws CPVcSubsystemException, CPVcException {
		Object bean = null;
		try {
			// Basic properties live in basic and all others in ext, so the property kind decides
			// which bean is inspected.
			if(prop.isBasicProp()) {
				bean = this.basic;
			} else {
				bean = this.ext;
			}
			// PropertyUtils reads the value through the bean's getter for that property name. A
			// null bean or a null value means a store refresh is still needed.
			if(bean == null || PropertyUtils.getProperty(bean, prop.getPropName()) == null) {
				if(logger.isDebugEnabled()) {
					if(bean == null) {
						logger.debug("Populating " + (prop.isBasicProp() ? "basic" : "extended" ) +
								" properties for the first time for " + getMoid());
					} else {
						logger.debug("Trying to repopulate " + getMoid() + " for property " + prop.getPropName());
					}
				}
				// The flag passed to the store is true for extended properties and false for basic
				// ones.
				this.store.refreshObject(getMoid(), !prop.isBasicProp());
			} else {
				if(logger.isDebugEnabled()) {
					logger.debug(prop.getPropName() + " got populated by another thread. Skipping duplicate refresh");
				}
			}
		} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			// Any reflection failure while reading the property is routed to Assert.fail with the
			// property name and the bean.
			Assert.fail("Unable to get " + prop.getPropName() + " in " + bean, e);
		}
		
	}
	
	/**
	 * All disk-placement logic is delegated to VirtualMachineHelper.addDisks, which receives this
	 * VM and the given disks, minimum bus number, guest OS type and controller flag.
	 */
	public VirtualMachineConfigSpec getReconfigSpec(VirtualDisk[] disks, int minBusNumber, GuestInfo.GuestOsType osType, 
	        boolean allowAddController) throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
		return VirtualMachineHelper.addDisks(this, disks, minBusNumber, osType, allowAddController);
	}
	
	/*
	 * Return the first VirtualEthernetCard backed by a distributed virtual port, or null if none.
	 */
	public VirtualEthernetCard getFirstEthernetCardWithDVSBacking() throws CPVcSubsystemException, CPVcException {
		VirtualDevice[] vds = getCurrentDevices();
		if (vds == null || vds.length == 0) {
			return null;
		}
		VirtualEthernetCard foundDevice = null;
		// Scans in device-array order, so when several DVS-backed cards exist the earliest one is
		// returned. Cards with other backings are logged and skipped.
		for (VirtualDevice vd : vds) {
			if (vd instanceof VirtualEthernetCard) {
				VirtualDeviceBackingInfo backingInfo = vd.getBacking();
				if (backingInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
					foundDevice = (VirtualEthernetCard) vd;
					break;
				} else {
					if(logger.isDebugEnabled()) {
						logger.debug("Skip VirtualEthernetCard: " 
							+ vd.getKey() + " as Vm's network card is not of DVS type");
					}
				}
			}
		}
		return foundDevice;
	}
	
	/**
	 * Returns an empty list, never null, when there are no devices or none are video cards.
	 */
	public List<VirtualMachineVideoCard> getVideoCards() 
			throws CPVcSubsystemException, CPVcException {
		List<VirtualMachineVideoCard> videoCardsList = new ArrayList<VirtualMachineVideoCard>();
		VirtualDevice[] vds = getCurrentDevices();
		if (vds == null || vds.length == 0) {
			return videoCardsList;
		}
		for (VirtualDevice vd : vds) {
			if (vd instanceof VirtualMachineVideoCard) {
				videoCardsList.add((VirtualMachineVideoCard)vd);
			}
		}
		return videoCardsList;
	}
		
	/**
	 * Returns null when no DVS-backed card exists. Otherwise the result is the portgroup key of
	 * that card's port connection.
	 */
	public String getFirstDVSPortGroupKey() throws CPVcSubsystemException, CPVcException {
		VirtualEthernetCard ethernetCard = getFirstEthernetCardWithDVSBacking();
		if (ethernetCard == null)
			return null;
		// The cast holds because getFirstEthernetCardWithDVSBacking only returns cards whose
		// backing passed that instanceof check.
		VirtualEthernetCardDistributedVirtualPortBackingInfo backing = (VirtualEthernetCardDistributedVirtualPortBackingInfo) ethernetCard
				.getBacking();
		DistributedVirtualSwitchPortConnection existingPort = backing
				.getPort();
		return existingPort.getPortgroupKey();
	}
	
	/**
	 * Stops at the first root tree that contains the moid.
	 */
	private SnapshotTree findSnapshotByMoIdInternal(String targetSnapshotMoId) {
		if(ext == null) return null;
		List<SnapshotTree> vmSnapshots = ext.snapshots;
		if(vmSnapshots == null || vmSnapshots.isEmpty()) {
			return null;
		}
		SnapshotTree target = null;
		for(SnapshotTree sst : vmSnapshots) {
			target = sst.findSnapshotByMoId(targetSnapshotMoId);
			if(target != null) break; //found
		}
		if(target == null)  {
			// Either the cached data is stale or the target doesn't exist;
			// callers can force a refresh of this VM object and try again.
			return null;
		}
		return target;
	}
	
	/**
	 * Bean holding the properties that the basic getters read without refresh. Bean property names
	 * come from the setter names, not from the field names.
	 */
	public static class BasicProperties {
		private String instanceUuid;
		private String cloneUuid;
		private String biosUuid;
		private String computerHostName;
		private String macAddress;
		private String resyncTargetMacAddress;
		private String resyncTargetFolderMoId;
		private String resyncTargetCloneName;
		private String resyncTargetBiosUuid;
		private GuestInfo guestInfo;
		private String replicaUuid;
		private String clientUuid;
		private Integer numOfCpu;
		private Integer memorySizeInMB;

		public void setInstanceUuid(String instanceUuid) {
			this.instanceUuid = instanceUuid;
		}
		
		public void setBiosUuid(String biosUuid) {
			this.biosUuid = biosUuid;
		}
		
		public void setCloneUuid(String cloneUuid) {
			this.cloneUuid = cloneUuid;
		}
		
		public void setReplicaUuid(String replicaUuid) {
			this.replicaUuid = replicaUuid;
		}
		
		public void setClientUuid(String clientUuid) {
			this.clientUuid = clientUuid;
		}

		public void setComputerHostName(String computerHostName) {
			this.computerHostName = computerHostName;
		}
	
		public void setMacAddress(String macAddress) {
			this.macAddress = macAddress;
		}
	
		/**
		 * This exposes bean property resyncMacAddress, while the value is stored in
		 * resyncTargetMacAddress. The same naming gap applies to the other resync setters.
		 */
		public void setResyncMacAddress(String macAddress) {
			this.resyncTargetMacAddress = macAddress;
		}
		
		public void setResyncTargetFolder(String folderMoId) {
			this.resyncTargetFolderMoId = folderMoId;
		}
		
		public void setResyncTargetName(String cloneName) {
			this.resyncTargetCloneName = cloneName;
		}
		
		public void setResyncTargetBiosUuid(String biosUuid) {
			this.resyncTargetBiosUuid = biosUuid;
		}

		public void setGuestInfo(GuestInfo guestInfo) {
			this.guestInfo = guestInfo;
		}
		
		public String getMacAddress() {
			return macAddress;
		}

		public Integer getMemorySizeInMB() {
			return memorySizeInMB;
		}

		public void setMemorySizeInMB(Integer memorySizeInMB) {
			this.memorySizeInMB = memorySizeInMB;
		}

		public Integer getNumOfCpu() {
			return numOfCpu;
		}

		public void setNumOfCpu(Integer numOfCpu) {
			this.numOfCpu = numOfCpu;
		}

	}

	/**
	 * Bean whose getter/setter pairs let refreshIfNeeded read each field by name through
	 * PropertyUtils. A null field means not yet loaded.
	 */
	public static class ExtendedProperties {
		private List<SnapshotTree> snapshots;
		private String[] datastores;
		private String version;
		private VirtualDevice[] devices; //current devices
		private String environmentBrowser;
		private String host;
		
		private String primedId;
		private String masterMetaData;
		private String primedFqdn;
		private String itUuid;
		private String resourcePool;
		
		public String getHost() {
			return host;
		}

		public void setHost(String host) {
			this.host = host;
		}


		public List<SnapshotTree> getSnapshots() {
			return snapshots;
		}

		public void setSnapshots(List<SnapshotTree> snapshots) {
			this.snapshots = snapshots;
		}

		public String[] getDatastores() {
			return datastores;
		}

		public void setDatastores(String[] datastores) {
			this.datastores = datastores;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public VirtualDevice[] getDevices() {
			return devices;
		}

		public void setDevices(VirtualDevice[] devices) {
			this.devices = devices;
		}

		public String getEnvironmentBrowser() {
			return environmentBrowser;
		}

		public void setEnvironmentBrowser(String environmentBrowser) {
			this.environmentBrowser = environmentBrowser;
		}
		
		public String getPrimedId() {
			return primedId;
		}
		
		public void setPrimedId(String primedId) {
			this.primedId = primedId;
		}

		public String getMasterMetaData() {
			return masterMetaData;
		}

		public void setMasterMetaData(String masterMetaData) {
			this.masterMetaData = masterMetaData;
		}

		public String getPrimedFqdn() {
			return primedFqdn;
		}

		public void setPrimedFqdn(String primedFqdn) {
			this.primedFqdn = primedFqdn;
		}

		public String getItUuid() {
			return itUuid;
		}

		public void setItUuid(String itUuid) {
			this.itUuid = itUuid;
		}
		
		public String getResourcePool() {
			return resourcePool;
		}
		
		public void setResourcePool(String resourcePool) {
			this.resourcePool = resourcePool;
		}

	}

}
