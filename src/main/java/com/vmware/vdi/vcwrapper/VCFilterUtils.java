package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcwrapper.util.VCUtil;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualMachineGuestOsIdentifier;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Utilities for filtering VC inventory.
 */
public class VCFilterUtils {
	private static final Logger log = Logger.getLogger(VCFilterUtils.class);

	public static final String INSTANT_CLONE_MIN_VSPHERE_VER = "6.0";

	public static final String VGPU_POWERPOLICY_MIN_VSPHERE_VER = "7.0";

	// Minimum VM HW version needed for instant clone
	public static final String INSTANT_CLONE_MIN_VM_HW_VER = "11";

	private static final String PROP_DESKTOP_AUTO_GUEST_OS = "desktop.auto.GuestOS";
	private static final String PROP_DESKTOP_SERVER_GUEST_OS = "desktop.server.GuestOS";
	private static final String PROP_RDS_SERVER_GUEST_OS = "rds.server.GuestOS";
	private static final String PROP_SVI_REPLICA_FOLDERNAMES = "svi.replica.FolderNames";
	private static final String DEF_SVI_REPLICA_FOLDERNAMES = "VMWareViewComposerReplicaFolder";
	private static final String PROP_ICE_REPLICA_FOLDERNAMES = "instant.replica.FolderNames";
	private static final String DEF_ICE_REPLICA_FOLDERNAMES = "ClonePrepInternalTemplateFolder, "
			+ "ClonePrepParentVmFolder, ClonePrepReplicaVmFolder, ClonePrepResyncVmFolder";
	private static final String PROP_DESKTOP_SVI_GUEST_OS = "svi.desktop.GuestOS";
	private static final String PROP_DESKTOP_MANUAL_GUEST_OS = "desktop.individual.GuestOS";
	private static final String PROPERTIES_FILE = "vcsupport.properties";
	static final Properties properties = VCUtil.loadProperties(PROPERTIES_FILE);
	private static Set<String> sviAndIceReplicaFolderNames = new HashSet<String>();

	static {
		String win7srv64Guest = VirtualMachineGuestOsIdentifier.WINDOWS_7_SERVER_64_GUEST
			.toString();
		// Must run before any filter reads PROP_DESKTOP_SERVER_GUEST_OS directly. Static
		// initializers run in textual order, so properties is already loaded at this point.
		checkPropertySetting(PROP_DESKTOP_SERVER_GUEST_OS, win7srv64Guest);
		sviAndIceReplicaFolderNames.addAll(getMultiPropertySettings(
			PROP_SVI_REPLICA_FOLDERNAMES, DEF_SVI_REPLICA_FOLDERNAMES));
		sviAndIceReplicaFolderNames.addAll(getMultiPropertySettings(
			PROP_ICE_REPLICA_FOLDERNAMES, DEF_ICE_REPLICA_FOLDERNAMES));
	}

	/**
	 * Look for the next Datacenter in inventory path
	 * Ex for : /Datacenter/host/Cluster/esx-host: returns: /Datacenter
	 * While moid of host and Cluster is domain-s?? where Datacenter moid is
	 * datacenter-??
	 * Ex for : /Cluster/datacenter-114/esx-host : returns: /Cluster/datacenter-114
	 */
	public static String getDatacenterPath(VDIContext ctx, String vcId,
			String path, Connection4 connection) throws VCServerException,
			ADAMServerException {
		int pos = 0;
		// Only proper prefixes ending before a slash are looked up; the search starts at index 1
		// so the leading "/" gives no empty prefix. For "/Datacenter/host/Cluster/esx-host" the
		// first prefix tried is "/Datacenter". The full path itself is never looked up.
		while ((pos = path.indexOf("/", pos + 1)) >= 0) {
			String subPath = path.substring(0, pos);
			ManagedObjectReference ref = connection.getByPath(subPath);
			if (ref == null)
				throw new VCObjectNotFoundException(null, subPath);
			// The first Datacenter-typed prefix wins. A prefix that resolves to nothing aborts the
			// search rather than being skipped.
			if ("Datacenter".equals(ref.getType()))
				return subPath;
		}
		log.debug("The Datacenter path can't be found : " + path);
		// Didn't find a datacenter at any path: datacenter may be the root folder
		throw new VCObjectNotFoundException(null, path);
	}

	/**
	 * Prepends the given prefix to the path of the node and all its descendants.
	 */
	public static void appendPathPrefix(InventoryNode node, String prefix) {
		if (node == null) {
			return;
		}
		StringBuilder fullPath = new StringBuilder();
		fullPath.append(prefix);
		fullPath.append(node.getPath());
		node.setPath(fullPath.toString());
		// Each descendant gets the same prefix added to its own path, not the parent's new path.
		for (InventoryNode child : node.getChildNodes()) {
			appendPathPrefix(child, prefix);
		}
	}

	/**
	 * Marks the VMs below the given node whose guest OS is not supported for
	 * automated desktops.
	 *
	 * @param node
	 *            Inventory node returned by the VCManager.
	 * @throws VCConnectionFailedException
	 */
	public static void filterUnsupportedGuestForAutoDesktop(
			InventoryNode node, boolean enableServerInSingleUserMode, Connection4 connection)
			throws VCConnectionFailedException {
		if (node == null) {
			return;
		}
		String supportedOS = getSupportedOSGuestIds(PROP_DESKTOP_AUTO_GUEST_OS,
				enableServerInSingleUserMode);
		InventoryNode[] children = node.getChildNodes();
		for (InventoryNode child : children) {
			// Nodes of a VM type are assumed to be InventoryVMNode instances. Everything else is
			// descended into.
			if (MoConstants.isVmType(child.getMor().getType())) {
				VCFilterUtils.checkVmGuestSupported(
						(InventoryVMNode) child, supportedOS, true,
						InventoryVMNode.IncompatibleReason.UNSUPPORTED_DESKTOP_GUEST_OS);
			} else {
				filterUnsupportedGuestForAutoDesktop(child, enableServerInSingleUserMode,
						connection);
			}
		}
	}

	/**
	 *
	 * @param moids
	 *            Set of morefs of manual desktops VMs which have already been
	 *            imported to the broker. The Guest OS type check is skipped
	 *            for those VMs. May be null.
	 */
	protected static void filterUnsupportedGuestForManualDesktop(
			List<InventoryNode> nodes, boolean enableServerInSingleUserMode, Set<String> moids) {
		String supportedOS = getSupportedOSGuestIds(
				PROP_DESKTOP_MANUAL_GUEST_OS, enableServerInSingleUserMode);
		Iterator<InventoryNode> it = nodes.iterator();
		while (it.hasNext()) {
			InventoryNode node = it.next();
			ManagedObjectReference mor = node.getMor();
			if (MoConstants.isVmType(mor.getType())) {
				// With a null set every VM is checked. Otherwise VMs whose moref value is in the
				// set skip the guest OS check.
				if (moids == null || !moids.contains(mor.getValue())) {
					VCFilterUtils.checkVmGuestSupported(
							(InventoryVMNode) node, supportedOS, true,
							InventoryVMNode.IncompatibleReason.UNSUPPORTED_DESKTOP_GUEST_OS);
				}
			}
		}
	}

	/**
	 * This method updates the inventory node and its children to filter
	 * inventory based on InventoryNode type.
	 *
	 * @param node
	 */
	public static void filterInvisibleNode(InventoryNode node) {
		if (node == null) {
			return;
		}
		// filter invisible inventory types
		if (MoConstants.isDatacenterType(node.getMor().getType())
				|| MoConstants.isComputeResourceKind(node.getMor().getType())) {
			// The children are copied before the loop, so removing them and adding grandchildren
			// does not disturb the iteration.
			InventoryNode[] children = node.getChildNodes();
			for (InventoryNode child : children) {
				node.removeChildNode(child);
				for (InventoryNode grandChild : child.getChildNodes()) {
					node.addChildNode(grandChild);
				}
				// Each lifted child overwrites the node's path, so with several children the node
				// ends up with the last child's path.
				node.setPath(child.getPath());
			}
		}

		// filter SVI or Instant clone replica folders
		InventoryNode[] children = node.getChildNodes();
		for (InventoryNode child : children) {
			if (isSviOrInstantCloneReplicaFolder(child)) {
				log.debug("Ignore SVI or Instant clone replica folder: " + child.getPath());
				InventoryFolderNode folder = (InventoryFolderNode) child;
				folder.getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
				// Only a folder named exactly like the SVI default gets SVI_REPLICA. Any other
				// configured replica name, including extra SVI names from the property, gets
				// INSTANT_INTERNAL.
				if (DEF_SVI_REPLICA_FOLDERNAMES.equalsIgnoreCase(child.getName())) {
					markIncompatibleChildVMs(child,
							InventoryVMNode.IncompatibleReason.SVI_REPLICA);
				} else {
					markIncompatibleChildVMs(child,
							InventoryVMNode.IncompatibleReason.INSTANT_INTERNAL);
				}
			} else {
				filterInvisibleNode(child);
			}
		}
	}

	/** Starting from 'root' tree node traverse all nodes looking for the vms and mark them "incompatibleReason" **/
	private static void markIncompatibleChildVMs(InventoryNode root, InventoryVMNode.IncompatibleReason reason) {
		if (root == null) {
			return;
		}
		InventoryNode[] children = root.getChildNodes();
		// Guards against nodes that return no child array.
		if (children == null) {
			return;
		}

		for (InventoryNode child : children) {

			if (MoConstants.isVmType(child.getMor().getType())) {
				InventoryVMNode vm = (InventoryVMNode) child;
				vm.getIncompatibleReasons().add(reason);
			} else {
				markIncompatibleChildVMs(child, reason);
			}
		}
	}

	private static boolean checkVmGuestSupported(InventoryVMNode vm,
			String supportedGuests, boolean markUnsupported, InventoryVMNode.IncompatibleReason reason) {
		String vmGuestOS = vm.getGuestId();
		// This is a case-insensitive substring test against the whole comma-joined list, not a
		// match per entry. A null guest id or a null list counts as unsupported and is marked.
		if (!StringUtils.containsIgnoreCase(supportedGuests, vmGuestOS)) {
			if (log.isTraceEnabled()) {
				log.trace("VM " + vm.getName() + " has unsupported OS " + vmGuestOS);
			}
			if (markUnsupported) {
				vm.getIncompatibleReasons().add(reason);
			}
			return false;
		}
		return true;
	}

	// note: this method does NOT check the "vc type" (e.g. 'SVI', 'INSTANT_CLONE').
	private static boolean isSviOrInstantCloneReplicaFolder(InventoryNode node) {
		if (node == null)
			return false;
		if (!MoConstants.isFolderType(node.getMor().getType()))
			return false;
		InventoryNode parent = node.getParentNode();
		if (parent == null)
			return false;

		// The match is case-insensitive against the configured names. A folder with no parent,
		// such as the tree root, never counts as a replica folder.
		return sviAndIceReplicaFolderNames.contains(node.getName().toLowerCase());
	}

	public static Set<String> getMultiPropertySettings(String name, String defaultValue) {
		String value = checkPropertySetting(name, defaultValue);
		String[] fields = value.split(",");
		Set<String> settings = new HashSet<String>();

		if (fields != null) {

			for (String field : fields) {

				if (field != null && field.length() > 0) {
					// Names are stored lower-cased because the lookup at 259 lower-cases the
					// folder name. "A, B" yields {"a", "b"}, and empty fields from ",," are
					// dropped.
					settings.add(field.trim().toLowerCase());
				}
			}
		}
		return settings;
	}

	public static String checkPropertySetting(String name, String defaultValue) {
		String value = properties.getProperty(name);
		if (value == null || value.length() == 0) {
			value = defaultValue;
			// The default is written back into the shared properties. Later direct getProperty
			// calls, such as the server guest list appended at 342, then see it. An empty value
			// counts as unset.
			properties.setProperty(name, value);
		}
		log.debug(name + " is set to '" + value + "'");
		return value;
	}

	/**
	 * This method will filter VM's running unsupported operating systems and not
	 * allow them for import.
	 *
	 * @param node -
	 *            The root node.
	 * @param connection -
	 *            the connection object.
	 */
	protected static void filterUnsupportedGuestForSviDesktop(InventoryNode node,
			boolean enableServerInSingleUserMode, boolean enableLinuxServerOS, Connection4 connection) {
		if (node == null) {
			return;
		}
		String supportedOSForDesktop = getSupportedOSGuestIds(
				PROP_DESKTOP_SVI_GUEST_OS, enableServerInSingleUserMode);
		// Read directly, not through checkPropertySetting, so no default applies. If the property
		// is absent, every VM is marked UNSUPPORTED_FARM_GUEST_OS.
		String supportedOSForFarm = properties.getProperty(PROP_RDS_SERVER_GUEST_OS);
		InventoryNode[] children = node.getChildNodes();
		for (InventoryNode child : children) {
			if (MoConstants.isVmType(child.getMor().getType())) {
				InventoryVMNode vm = (InventoryVMNode) child;
				// Both checks always run and each records its own reason. A VM supported only as a
				// desktop still carries UNSUPPORTED_FARM_GUEST_OS, and the reverse.
				Boolean isDesktopSupport = VCFilterUtils.checkVmGuestSupported(vm,
						supportedOSForDesktop, true, InventoryVMNode.IncompatibleReason.UNSUPPORTED_DESKTOP_GUEST_OS);
				Boolean isFarmSupport = VCFilterUtils.checkVmGuestSupported(vm, supportedOSForFarm,
						true, InventoryVMNode.IncompatibleReason.UNSUPPORTED_FARM_GUEST_OS);
				// a VM that can be accepted if
				// - it is a desktop or farm,
				// -- one of the provisioning types that need snapshot
				// - and have a supporting guest OS
				// - and contains at least one snapshot
				if (isDesktopSupport || isFarmSupport) {
					VirtualMachineSnapshotInfo si = vm.getSnapshotInfo();
					// Null info, a null root list and an empty root list all count as having no
					// snapshot.
					if (si == null || si.getRootSnapshotList() == null || si.getRootSnapshotList().isEmpty()) {
						log.debug("VM " + vm.getName() + " does not have snapshot");
						vm.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
					}
				}
			} else {
				filterUnsupportedGuestForSviDesktop(child, enableServerInSingleUserMode,
						enableLinuxServerOS, connection);
			}
		}
	}

	/**
	 * This method returns different supported operating systems as a comma separated
	 * string based on the input selected for desktop Property Type
	 */
	private static String getSupportedOSGuestIds(String desktopPropertyType,
			boolean enableServerInSingleUserMode) {
		String supportedOSCommaSeparatedString = properties
				.getProperty(desktopPropertyType);
		if (enableServerInSingleUserMode) {
			// The server guest list is appended after a comma so the single substring test covers
			// both lists.
			supportedOSCommaSeparatedString += "," +
					properties.getProperty(PROP_DESKTOP_SERVER_GUEST_OS);
		}
		return supportedOSCommaSeparatedString;
	}

	/**
	 * This method filter VM's that are linked clone or created using instant clones
	 * @param node
	 */
	protected static void filterLinkedOrInstantCloneVMs(InventoryNode node) {
		if (node == null) {
			return;
		}
		InventoryNode[] children = node.getChildNodes();
		for (InventoryNode child : children) {
			if (MoConstants.isVmType(child.getMor().getType())) {
				InventoryVMNode vmChild = (InventoryVMNode) child;
				if (vmChild.isLinkedCloneVM()) {
					vmChild.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.SVI_LINKED_CLONE);
				} else if (vmChild.isInstantCloneVM()) {
					vmChild.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.INSTANT_CLONE);
				}
			} else {
				filterLinkedOrInstantCloneVMs(child);
			}
		}
	}

	/**
	 * This method filters out unsupported snapshots and are not allowed for import.
	 * @param nodes
	 */
	protected static void filterUnsupportedSnapshots(List<InventoryNode> nodes) {
		for (InventoryNode node : nodes) {
			if (node != null && node instanceof InventorySnapshotNode) {
				InventorySnapshotNode snapshot = (InventorySnapshotNode) node;
				VirtualMachinePowerState state = snapshot.getState();
				// A null power state is also treated as not powered off.
				if (!VirtualMachinePowerState.POWERED_OFF.equals(state)) {
					log.debug("Snapshot " + snapshot.getName() + " is not powered off: " + state);
					snapshot.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.NOT_POWERED_OFF);
				}
				//Check if VM Hardware Version is compatible for Instant Clone VMs.
				checkVmHardwareVersionForInstantClone(snapshot);
				//Check if VM is supported for GRID
				String vGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot(snapshot.getName(),
						snapshot.getConfig());
				snapshot.setGRIDvGPUType(vGPUType);
			}
		}
	}

	/**
	 * Uses the Snapshot's VirtualMachineConfig to determine if it's HW version number is Ok for Instant Clone
	 * @param snapshot
	 */
	private static void checkVmHardwareVersionForInstantClone(
			InventorySnapshotNode snapshot) {

		// getConfig() must be non-null here, or this throws before any reason is recorded.
		String vmHwVer = snapshot.getConfig().getVersion();
		if(log.isTraceEnabled())
			log.trace("Snapshot Info --> [Name:{}, HW Version:{}, Guest Name: {}] ",
					new Object[]{snapshot.getName(), snapshot.getConfig().getVersion(),
					snapshot.getConfig().getGuestFullName()});
		/* vmHwVer values look like this : 'vmx-10'
		 * Get the last two digits of the HW version and compare with desired instant clone
		 * minimum VM HW version
		 */
		if(vmHwVer != null && vmHwVer.matches(".*\\d\\d")) {
			int len = vmHwVer.length();
			String vmHwVerNum = vmHwVer.substring(len-2, len);
			boolean isVmHwVerOk = (VCUtils.compareVersions(vmHwVerNum, INSTANT_CLONE_MIN_VM_HW_VER) >=0);
			if(!isVmHwVerOk) {
				snapshot.getIncompatibleReasons().add(
						InventorySnapshotNode.IncompatibleReason.INSTANT_CLONE_INCOMPATIBLE_VM_HW_VER);
			}
		}
		else {
			log.warn("VCenter API has returned an invalid HW version: {};"
					+ "Snapshot name: {} ", new Object[]{vmHwVer, snapshot.getName()});
			snapshot.getIncompatibleReasons().add(
					InventorySnapshotNode.IncompatibleReason.INSTANT_CLONE_INCOMPATIBLE_VM_HW_VER);
		}

	}

	/**
	 * This method filter VM's that are currently assigned to a pool
	 * @throws ADAMServerException
	 */
	protected static void filterAssignedVMs(VDIContext ctx,
			InventoryNode node, String vcId) throws ADAMServerException {
		Set<String> usedVmPaths = new HashSet<String>();
		List<VM> usedVMs = getVMsBySameVC(ctx, vcId);
		for (VM vm : usedVMs) {
			usedVmPaths.add(vm.getVmPath());
		}
		if (usedVmPaths.size() > 0) {
			filterUsedVmsByPaths(node, usedVmPaths,
					InventoryVMNode.IncompatibleReason.IN_USE);
		}
	}

	protected static List<VM> getVMsBySameVC(
			VDIContext ctx, String vcId) throws ADAMServerException {
		List<VM> allVMs = new ArrayList<VM>();
		VC thisVC = AdamVCManager.getInstance().getById(ctx, vcId);
		if (thisVC == null) {
			throw new ADAMObjectNotFoundException(VC.class, vcId);
		}
		// VMs are collected from every VC record sharing this VC's unique id. VMs that belong to
		// another record for the same server therefore count as used too.
		String uniqueId = thisVC.getUniqueId();
		List<VC> vcs = getVCs(ctx);
		for (VC vc : vcs) {
			if (Utility.compare(vc.getUniqueId(), uniqueId, false) == 0) {
				List<VM> vms = getVMsByVCUnfiltered(ctx, vc.getId());
				allVMs.addAll(vms);
			}
		}
		return allVMs;
	}

	private static List<VC> getVCs(VDIContext ctx)
			throws ADAMServerException {
		List<VC> vcs = AdamVCManager.getInstance().getAll(ctx);
		Collections.sort(vcs, VC.NAME_COMPARATOR);
		return vcs;
	}

	private static List<VM> getVMsByVCUnfiltered(VDIContext ctx,
			String vcId) throws ADAMServerException {
		List<VM> vms = new ArrayList<VM>();
		List<DesktopPool> pools = AdamPoolManager.getInstance().getByVC(ctx, vcId);
		for (DesktopPool pool : pools) {
			List<VM> poolVMs = AdamVMManager.getInstance().getByPoolId(ctx, pool.getId());
			vms.addAll(poolVMs);
		}
		return vms;
	}

	private static void filterUsedVmsByPaths(InventoryNode node,
			Set<String> usedVmPaths, InventoryVMNode.IncompatibleReason reason) {
		if (node == null) {
			return;
		}
		InventoryNode[] children = node.getChildNodes();
		for (InventoryNode child : children) {
			if (MoConstants.isVmType(child.getMor().getType())) {
				InventoryVMNode vm = (InventoryVMNode) child;
				if (usedVmPaths.contains(vm.getPath())) {
					log.debug("VM " + vm.getName() + " is in use");
					vm.getIncompatibleReasons().add(reason);
				}
			} else {
				filterUsedVmsByPaths(child, usedVmPaths, reason);
			}
		}
	}
	
	/**
	 * This method filter the VM's which are master images for SVI or Instant Clone pool
	 * @param ctx
	 * @param node
	 * @param vcId
	 * @param selectedMasterPath
	 * @throws ADAMServerException
	 */
	protected static void filterSviOrIcMasterVMs(VDIContext ctx,
			InventoryNode node, String vcId, String selectedMasterPath) throws ADAMServerException {
		Set<String> usedSviVmPaths = new HashSet<String>();
		Set<String> usedIcVmPaths = new HashSet<String>();
		List<DesktopPool> usedPools = getPoolsBySameVC(ctx, vcId);
		for (DesktopPool pool : usedPools) {
			if (pool.isSviPool()) {
				usedSviVmPaths.add(pool.getParentVM());
			} else if (pool.isInstantPool()) {
				usedIcVmPaths.add(pool.getParentVM());
			}
		}

		// allow the selected master image to be used again
		if (selectedMasterPath != null) {
			// Removed from both sets, so the master image chosen for the current pool stays
			// selectable whichever pool type already uses it.
			usedSviVmPaths.remove(selectedMasterPath);
			usedIcVmPaths.remove(selectedMasterPath);
		}

		// The tree walk is skipped when no paths would match.
		if (usedSviVmPaths.size() > 0) {
			filterUsedVmsByPaths(node, usedSviVmPaths, InventoryVMNode.IncompatibleReason.SVI_MASTER_IMAGE);
		}
		if (usedIcVmPaths.size() > 0) {
			filterUsedVmsByPaths(node, usedIcVmPaths, InventoryVMNode.IncompatibleReason.IC_MASTER_IMAGE);
		}
	}

	protected static List<DesktopPool> getPoolsBySameVC(VDIContext ctx,
			String vcId) throws ADAMServerException {
		List<DesktopPool> allPools = new ArrayList<DesktopPool>();
		VC thisVC = AdamVCManager.getInstance().getById(ctx, vcId);
		if (thisVC == null) {
			throw new ADAMObjectNotFoundException(VC.class, vcId);
		}
		String uniqueId = thisVC.getUniqueId();
		List<VC> vcs = getVCs(ctx);
		for (VC vc : vcs) {
			// Same rule as getVMsBySameVC: pools from every VC record with a matching unique id
			// are gathered.
			if (Utility.compare(vc.getUniqueId(), uniqueId, false) == 0) {
				List<DesktopPool> pools = AdamPoolManager.getInstance().getByVC(ctx,
						vc.getId());
				allPools.addAll(pools);
			}
		}
		return allPools;
	}

	/**
	 * Checks the vc product and api version before comparing the versions
	 * @param minProductVersion Minimum product version (e.g. vCenter)
	 * @param minApiVersion Minimum api version (e.g. VI API version)
	 * @param productVersion Actual product version
	 * @param apiVersion Actual api version
	 * @return true if both product & api versions are equal to or higher than
	 * minimum product & api versions; false otherwise
	 */
	static boolean checkProductAndApiVersion(String minProductVersion,
			String minApiVersion, String productVersion, String apiVersion) {
		try {
			int comp = VCUtils.compareVersions(minProductVersion,
					productVersion);
			// A positive result means the minimum is above the actual version. For example,
			// minimum "6.0" against product "5.5" gives false. Any comparison failure also gives
			// false.
			if (comp > 0) {
				return false;
			}
		} catch(Exception e) {
			log.debug("Failed to compare versions: "
					+ minProductVersion + " and " + productVersion);
			return false;
		}
		try {
			int comp = VCUtils.compareVersions(minApiVersion, apiVersion);
			return comp <= 0 ? true : false;
		} catch(Exception e) {
			log.debug("Failed to compare versions: "
					+ minApiVersion + " and " + apiVersion);
			return false;
		}
	}

	/**
	 * This method filter out the virtual machine folders used by the desktop
	 *
	 * @param ctx
	 *            Context for database operations
	 * @param vcId
	 *            id of the VC to look for exiting desktops
	 * @param root
	 *            the node on which all the other nodes of the tree are attached
	 */
	static void filterUsedVmFolder(VDIContext ctx, String vcId,
			InventoryNode root) throws ADAMServerException {
		List<DesktopPool> pools = AdamPoolManager.getInstance().getByVC(ctx, vcId);
		Set<String> usedVmFolderPaths = new HashSet<String>();
		for (DesktopPool pool : pools) {
			usedVmFolderPaths.add(pool.getVmFolderPath());
		}
		filterUsedVmFolder(root, usedVmFolderPaths);
	}

	private static void filterUsedVmFolder(InventoryNode node,
			Set<String> usedVmFolderPaths) {
		if (node == null) {
			return;
		}
		InventoryNode[] children = node.getChildNodes();
		for (InventoryNode child : children) {
			String path = child.getPath();
			// A matched folder is marked and its subtree is not visited. The cast assumes only
			// folders carry a pool's VM folder path.
			if (usedVmFolderPaths.contains(path)) {
				log.trace("Ignore used vm folder: " + path);
				InventoryFolderNode folder = (InventoryFolderNode) child;
				folder.getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.IN_USE);
			} else {
				filterUsedVmFolder(child, usedVmFolderPaths);
			}
		}
	}

	public static String getVmMachineId(List<OptionValue> options) {
		if (options == null) {
			return null;
		}
		for (OptionValue option : options) {
			// The first "machine.id" option wins; later duplicates are ignored.
			if (option.getKey().equals("machine.id")) {
				Object value = option.getValue();
				return value == null ? null : value.toString();
			}
		}
		return null;
	}

	public static List<InventoryVMNode> filterNonLocalAssignedVMs(List<InventoryVMNode> vmNodes) {
		List<InventoryVMNode> nodes = new ArrayList<InventoryVMNode>();
		for (InventoryVMNode vmNode : vmNodes) {
			List<OptionValue> options = vmNode.getExtraConfig();
			MachineId mid = new MachineId(VCFilterUtils.getVmMachineId(options));
			// MachineId is built even when no machine.id option exists. Any non-blank broker entry
			// marks the node IN_USE_IN_VC.
			if (!StringUtils.isBlank(mid.get("vdi.broker.brokers"))) {
				vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.IN_USE_IN_VC);
			}
			nodes.add(vmNode);
		}
		return nodes;
	}

	public static void filterUnsupportedGRIDvGPUForVmOrTemplate(List<InventoryVMNode> vmNodes,
			String vcId, boolean isVM) {
		VcCachingManager vccache = new VcCachingManager(vcId);

		for (InventoryVMNode vmNode : vmNodes) {
			CachedVirtualMachine vmCached = vccache.getVirtualMachine(vmNode.getId());
			String  vGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(vmCached);

			//Check vGPU type supported by Host
			boolean hostSupport = false;
			// hostSupport stays false when the VM has no supported vGPU type, has no cache entry,
			// or its host is missing from the cache. In each of those cases a VM is marked
			// GRID_UNSUPPORTED, while a template (isVM false) never is.
			if(isVM && vmCached != null && vGPUType != null)
			{
				CachedHostSystem hostCached = vccache.getHostSystem(vmCached.getSummaryRuntimeHost());
				if(null == hostCached) {
					log.trace("Host info is missing for VM: {}, host moid: {}",
							new Object[]{vmCached.getName(), vmCached.getSummaryRuntimeHost()});
				}
				else
				{
					List<String> hostvGPUTypes = hostCached.getConfigSharedPassthruGpuTypes();
					if(hostvGPUTypes != null && hostvGPUTypes.contains(vGPUType))
						hostSupport = true;
				}
			}

			// Set even when null, so a node without a supported type has its previous value
			// cleared.
			vmNode.setGRIDvGPUType(vGPUType);
			if(isVM && !hostSupport) {
				vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
			}
		}

	}
}
