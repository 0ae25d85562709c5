package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.common.VsanDatastoreCost;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Backend helper that reads vCenter inventory trees and marks clusters unusable for a pool type.
 * It also answers native clone version checks. Each public call takes one connection for the given
 * vcId and releases it in finally.
 */
public class VCManager {

    static final Logger logger = Logger.getLogger(VCManager.class);
    private static final Logger profilingLogger = ProfilingLog.getLogger(VCManager.class);
    private static final String className = VCManager.class.getSimpleName();
    // Properties file for the miscelaneous configuration settings.
    private Properties properties = null;
    private Set hostNames = new HashSet();

    /**
    *
    * This method returns the compute resource tree of the datacenter that
    * contains the input vmFolderPath.
    *
    * @param ctx     a VDIContext object used to fetch the VimAdapter.
    * @param vcId        The compound ID of the virtual center
    * @param vmFolderPath    the virtual center vm folder path of the object
    * @param poolType    the pool type; linked clone persistent when null
    * @param checkVsanCompat    whether clusters are checked for VSAN compatibility
    * @param requestedGpuType    the GPU type to apply to the tree, or null
    * @return the compute resource tree rooted at the datacenter
    */

	public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String vmFolderPath, DesktopPool.Type poolType,
			boolean checkVsanCompat, String requestedGpuType) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(vmFolderPath, "vmFolderPath == null");
		Connection4 conn = null;
		try {

			// This runs inside try, so if it or allocation throws, releaseConnection is still
			// called with conn null.
			String dc = getDatacenterPath(ctx, vcId, vmFolderPath);
			conn = allocConnectionForVC(ctx, vcId);
			InventoryManager invtMgr = new InventoryManager(conn);

			// Find the MOR for DC
			ManagedObjectReference dcRef = conn.getByPath(dc);
			if (dcRef == null) {
				throw new VCObjectNotFoundException(InventoryDatacenterNode.class, dc);
			}

			Utility.validateArgument(MoConstants.isDatacenterType(dcRef.getType()),
					"Unexpected datacenter type: " + dcRef.getType());

			// A null pool type falls back to SviPersistent. That value decides both which tree is
			// built and which host checks run below.
			if (poolType == null) {
				poolType = DesktopPool.Type.SviPersistent;
			}
			// Get the compute resource tree
			InventoryNode dcNode = invtMgr.getTreeForComputeResource(dcRef, poolType);
			// Paths must be prefixed before the VSAN step, because validateVsanRecursive passes
			// cNode.getPath() to checkVSANCapability.
			prefixNodePaths(dcNode, dc);
			checkNodeHosts(dcNode, conn, poolType);

			// Flatten any replica folders, i.e. move their children to the parent node.
			flattenReplicaFolders(dcNode);

			// This runs after flattening, so it walks the flattened tree.
			if (checkVsanCompat) {
				validateVsanRecursive(ctx, dcNode, vcId, poolType);
			}

			if (requestedGpuType != null) {
				applyGridVpuTypes(dcNode, vcId, requestedGpuType);
			}

			return dcNode;

		} finally {
			releaseConnection(vcId, conn);
		}
	}

	public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String vmFolderPath, DesktopPool.Type poolType) {
		return getClusterFromVC(ctx, vcId, vmFolderPath, poolType, false, null);
	}

	/**
	 * Every cluster node at any depth is checked. Any status other than VSAN_VALIDATION_OK adds
	 * NOT_VSAN_COMPATIBLE, and children are visited even below a cluster.
	 */
	private void validateVsanRecursive(VDIContext ctx, InventoryNode dcNode, String vcId, DesktopPool.Type poolType) {
		if (dcNode instanceof InventoryClusterNode) {
			InventoryClusterNode cNode = (InventoryClusterNode) dcNode;
			VsanValidationStatus status = checkVSANCapability(ctx, vcId, cNode.getPath(), poolType);
			if (status != VsanValidationStatus.VSAN_VALIDATION_OK) {
				cNode.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_VSAN_COMPATIBLE);
			}
		}
		for (InventoryNode c : dcNode.getChildNodes()) {
			validateVsanRecursive(ctx, c, vcId, poolType);
		}
	}

	/**
	 * Recursion goes only through non-compute-resource nodes. A compute resource is cast to
	 * InventoryClusterNode and its children are not visited. Pool types not named below get no
	 * host check at all.
	 */
	private void checkNodeHosts(InventoryNode currentNode, Connection4 vimConn, DesktopPool.Type poolType) {
		InventoryNode[] children = currentNode.getChildNodes();
		for (InventoryNode node : children) {
			if (MoConstants.isComputeResourceKind(node.getMor().getType())) {
				InventoryClusterNode c = (InventoryClusterNode) node;
				// These pool types are checked only for host availability, not for versions. This
				// is the only branch that calls setAllHostsAreDisconnected.
				if ((poolType == DesktopPool.Type.Persistent)
						|| (poolType == DesktopPool.Type.NonPersistent)
						|| (poolType == DesktopPool.Type.OnRequestVcPersistent)
						|| (poolType == DesktopPool.Type.OnRequestVcNonPersistent)) {
					List<ManagedObjectReference> hosts = c.getHosts();
					if (hosts == null) {
						c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NO_HOST);
					} else {
						List<String> propNames = new ArrayList<String>();
						propNames.add("runtime.inMaintenanceMode");
						propNames.add("runtime.connectionState");
						InventoryManager invMngr = new InventoryManager(vimConn);
						Map<ManagedObjectReference, Map<String, Object>> hostPropsMap = invMngr.getObjectProperties(
								hosts, "HostSystem", null, propNames);

						// Starts true and flips once any host is connected and out of maintenance.
						// If no host properties come back, the cluster stays marked
						// ALL_HOSTS_DISCONNECTED.
						boolean branchInvalid = true;
						for (Map<String, Object> map : hostPropsMap.values()) {
							if (branchInvalid && isHostAvailable(map)) {
								branchInvalid = false;
							}
						}
						if (branchInvalid) {
							logger.debug("All hosts are disconnected or in maintenance mode: " + c.getName());
							c.setAllHostsAreDisconnected(true);
							c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED);
						}
					}
				} else if ((poolType == DesktopPool.Type.SviPersistent)
						|| (poolType == DesktopPool.Type.SviNonPersistent)
						|| (poolType == DesktopPool.Type.OnRequestSviPersistent)
						|| (poolType == DesktopPool.Type.OnRequestSviNonPersistent)
						|| poolType == DesktopPool.Type.TerminalServiceSviNonPersistent) {
					checkSviHostCompatibility(c, vimConn);
				} else if ((poolType == DesktopPool.Type.InstantNonPersistent)
						|| (poolType == DesktopPool.Type.InstantPersistent)
						|| poolType == DesktopPool.Type.InstantTerminalServiceNonPersistent) {
					checkInstantHostCompatibility(c, vimConn);
				}
			} else {
				checkNodeHosts(node, vimConn, poolType);
			}
		}
	}

	/*
	 * This method retrieves the hosts belonging to the cluster and checks their product versions and apiVersions
	 * to determine if the cluster needs to be excluded for provisioning linked clone pools with SVI.
	 * The cluster is marked incompatible when a host is below the configured minimum versions
	 * or when no host is available. It also records whether all hosts are 4.0.0 or above.
	 */
	private void checkSviHostCompatibility(InventoryClusterNode c, Connection4 vimConn) {
		List<ManagedObjectReference> hosts = c.getHosts();
		if (hosts == null) {
			c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NO_HOST);
			return;
		} else {
			List<String> propNames = new ArrayList<String>();
			propNames.add("config.product.version");
			propNames.add("config.product.apiVersion");
			propNames.add("runtime.inMaintenanceMode");
			propNames.add("runtime.connectionState");
			InventoryManager invMngr = new InventoryManager(vimConn);
			Map<ManagedObjectReference, Map<String, Object>> hostPropsMap = invMngr.getObjectProperties(hosts,
					"HostSystem", null, propNames);
			// True means every host that reports a version is at least 4.0.0. A host below that,
			// or one whose version cannot be compared, clears it. Hosts with no version leave it
			// unchanged, so an empty result gives true.
			boolean invalidVersion = true;
			boolean branchInvalid = true;
			String minimumVersion = "4.0.0";
			for (Map<String, Object> map : hostPropsMap.values()) {
				String version = (String) map.get("config.product.version");
				if (version != null) {
					try {
						// A negative result means the host is older than minimumVersion. For
						// example, 3.5.0 against 4.0.0 is below.
						int result = VCUtils.compareVersions(version, minimumVersion);
						if (result < 0) {
							invalidVersion = false;
						}
					} catch (Exception e) {
						logger.debug("Exception checking version of ESX host for cluster:" + c.getName());
						invalidVersion = false;
					}
				}
			}

			// This only records the flag and adds no incompatible reason.
			c.setHomogeneous40(invalidVersion);
			boolean sviCompatible = true;
			Set majorApiVersions = new HashSet();
			Set majorVersions = new HashSet();
			for (Map<String, Object> map : hostPropsMap.values()) {
				Object objVersion = map.get("config.product.version");
				Object objApiVersion = map.get("config.product.apiVersion");
				// A host missing either version property makes the cluster SVI incompatible. It is
				// skipped before the availability test, so it never counts as an available host.
				if (objVersion == null || objApiVersion == null) {
					logger.warn(
							Util.getNonLocalizedString("WarnCannotFindHostClusterVersion", c.getName()));
					sviCompatible = false;
					continue;
				}

				String sVersion = objVersion.toString();
				String sApiVersion = objApiVersion.toString();

				// Check the host against the minimum versions, then collect the major versions;
				// more than one entry in a set means the hosts differ in major version.
				if (!isApiVersionAtLeast(properties.getProperty("svi.MinHostVersion"),
						properties.getProperty("svi.MinHostApiVersion"), sVersion, sApiVersion)) {
					logger.debug("Not all hosts are SVI compatible: " + c.getName());
					sviCompatible = false;
				}

				if (branchInvalid && isHostAvailable(map)) {
					branchInvalid = false;
				}

				majorApiVersions.add(getMajorVersion(objApiVersion.toString()));
				majorVersions.add(getMajorVersion(objVersion.toString()));
			}

			if (branchInvalid) {
				logger.debug("All hosts are disconnected or in maintenance mode: " + c.getName());
				c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED);
			}

			if (!sviCompatible) {
				c.setSviVersionCompatible(false);
				c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_SVI_COMPATIBLE);
			}

			// Mixed major versions are only logged and never mark the cluster incompatible.
			if (majorApiVersions.size() > 1) {
				logger.debug("The hosts are not with same major API versions: " + c.getName());
			}

			if (majorVersions.size() > 1) {
				logger.debug("The hosts are not with same major product versions: " + c.getName());
			}
		}
	}

	/*
	 * This method retrieves the hosts belonging to the cluster and checks their product versions and apiVersions
	 * to determine if the cluster needs to be excluded for provisioning instant clones.
	 * The cluster is marked incompatible when it is not a cluster, when a host is below the configured
	 * minimum versions or when no host is available.
	 */
	private void checkInstantHostCompatibility(InventoryClusterNode c, Connection4 vimConn) {
		List<ManagedObjectReference> hosts = c.getHosts();
		if (hosts == null) {
			c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NO_HOST);
			return;
		} else {
			List<String> propNames = new ArrayList<String>();
			propNames.add("config.product.version");
			propNames.add("config.product.apiVersion");
			propNames.add("runtime.inMaintenanceMode");
			propNames.add("runtime.connectionState");
			InventoryManager invMngr = new InventoryManager(vimConn);
			Map<ManagedObjectReference, Map<String, Object>> hostPropsMap = invMngr.getObjectProperties(hosts,
					"HostSystem", null, propNames);
			boolean branchInvalid = true;
			boolean invalidVersion = true;
			Set majorApiVersions = new HashSet();
			Set majorVersions = new HashSet();
			// A compute resource that is not a cluster gets NOT_INSTANT_CLUSTER without any host
			// being examined. The major version sets then stay empty.
			if (!MoConstants.isClusterType(c.getMor().getType())) {
				c.setInstantVersionCompatible(false);
				c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_INSTANT_CLUSTER);
			} else {
				for (Map<String, Object> map : hostPropsMap.values()) {
					Object objVersion = map.get("config.product.version");
					Object objApiVersion = map.get("config.product.apiVersion");
					if (objVersion == null || objApiVersion == null) {
						logger.warn(Util.getNonLocalizedString("WarnCannotFindHostClusterVersion",
								c.getName()));
						invalidVersion = false;
						continue;
					}

					String sVersion = objVersion.toString();
					String sApiVersion = objApiVersion.toString();

					// These minimums are read from the instant.* properties, not the svi.* ones.
					if (!isApiVersionAtLeast(properties.getProperty("instant.MinHostVersion"),
							properties.getProperty("instant.MinHostApiVersion"), sVersion, sApiVersion)) {
						logger.debug("Not all hosts are SVI compatible: " + c.getName());
						invalidVersion = false;
					}

					if (branchInvalid && isHostAvailable(map)) {
						branchInvalid = false;
					}

					majorApiVersions.add(getMajorVersion(objApiVersion.toString()));
					majorVersions.add(getMajorVersion(objVersion.toString()));
				}

				if (branchInvalid) {
					logger.debug("All hosts are disconnected or in maintenance mode: " + c.getName());
					c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED);

				}

				if (!invalidVersion) {
					c.setInstantVersionCompatible(false);
					c.getIncompatibleReasons().add(InventoryClusterNode.IncompatibleReason.NOT_INSTANT_COMPATIBLE);
				}
			}
			if (majorApiVersions.size() > 1) {
				logger.debug("The hosts are not with same major API versions: " + c.getName());
			}

			if (majorVersions.size() > 1) {
				logger.debug("The hosts are not with same major product versions: " + c.getName());
			}
		}
	}

	// Utility method to get major version of a version string. Eg: for input string "3.5.0" it
	// would return "3"
	private static String getMajorVersion(String hostVersion) {
		// The index must be greater than 0, so a string without a dot, or one starting with a dot,
		// comes back whole. For example, "6.7.0" gives "6" and "6" gives "6".
		int index = hostVersion.indexOf(".");
		if (index > 0) {
			return hostVersion.substring(0, index);
		}
		return hostVersion;
	}

	/**
	 * A host is available only when both properties are present, it is not in maintenance mode,
	 * and its state is CONNECTED. A missing property counts as unavailable.
	 */
	private static boolean isHostAvailable(Map<String, Object> map) {
		boolean isAvailable = false;
		Object objInMaintenanceMode = map.get("runtime.inMaintenanceMode");
		Object objConnState = map.get("runtime.connectionState");
		if ((objInMaintenanceMode != null) && (objConnState != null)) {
			boolean inMaintenanceMode = (Boolean) objInMaintenanceMode;
			HostSystemConnectionState connState = (HostSystemConnectionState) objConnState;
			if (inMaintenanceMode || (connState != HostSystemConnectionState.CONNECTED)) {
				isAvailable = false;
			} else {
				isAvailable = true;
			}
		} else {
			isAvailable = false;
		}

		return isAvailable;
	}

	/**
	 * This method returns a VC tree structure rooted at the resource pool
	 * specified in the input resourcePoolPath.
	 *
	 * @param ctx
	 *            a VDIContext object used to fetch the VimAdapter.
	 * @param resourcePoolPath
	 *            the forward slash separated path of virtual center
	 *            inventory object starting at the VC root down to the
	 *            resource pool(included), e.g. /datacentername/resourcepoolname
	 * @return the tree structure starting at the compute resource specified by
	 *         resourcePoolPath
	 */
	public InventoryNode getResourcePoolFromVC(final VDIContext ctx, final String vcId, final String resourcePoolPath,
			final DesktopPool.Type poolType) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(resourcePoolPath, "clusterPath == null");
		Connection4 conn = null;
		try {
			conn = allocConnectionForVC(ctx, vcId);
			InventoryManager invtMgr = new InventoryManager(conn);
			// Find the MOR for the resource pool path
			ManagedObjectReference clusterRef = conn.getByPath(resourcePoolPath);
			if (clusterRef == null) {
				throw new VCObjectNotFoundException(InventoryVMNode.class, resourcePoolPath);
			}
			Utility.validateArgument(MoConstants.isComputeResourceKind(clusterRef.getType()),
					"Unexpected cluster type: " + clusterRef.getType());
			// Unlike getClusterFromVC, poolType is passed through without a null default, and no
			// host checks or VSAN checks run.
			InventoryNode rpNode = invtMgr.getTreeForResourcePool(clusterRef, poolType);
			prefixNodePaths(rpNode, resourcePoolPath);
			// Flatten any replica folders, i.e. move their children to the parent node.
			flattenReplicaFolders(rpNode);
			return rpNode;
		} finally {
			releaseConnection(vcId, conn);
		}
	}

	/**
	 * This method returns the number of VMs of a pool on each of the datastores in the input list.
	 *
	 * @param ctx
	 *            a VDIContext object used to fetch the VimAdapter.
	 * @param desktopPoolId
	 *            the id of the pool whose VMs are counted.
	 * @param datastoreList
	 *            list of datastore ids for which the VM count needs to be retrieved.
	 * @param vcId
	 *          The vc identifier.
	 * @return A Map containing the datastore id, and the Number of VMs that are using this datastore.
	 */
	public HashMap getVMsOnDatastores(VDIContext ctx, String desktopPoolId, List datastoreList, String vcId) {
		// The profiling entry is written in the finally below. It is skipped when the pool has no
		// VMs, because that return happens before the try.
		final long startTime = TimeUtil.getElapsedTimeMillis();
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(datastoreList, "datastores == null");
		HashMap countMap = new HashMap();
		DesktopManager dkMgr = DesktopManager.getInstance();
		List vmList = null;
		try {
			vmList = dkMgr.getVMsByPool(ctx, desktopPoolId);
		} catch (ADAMServerException e) {
			logger.debug(" Failed to retrieve the list of VMs for pool with id:" + desktopPoolId);
			// The failure is logged and rethrown unchanged to the caller.
			throw e;
		}
		// Initialize the Count for each datastore to zero.
		for (String dsName : (List<String>) datastoreList) {
			countMap.put(dsName, 0);
		}
		// We have a list of VMs, now we have to get the list of datastores used by each
		// of these VMs.
		if (vmList == null || vmList.size() == 0) {
			return countMap;
		}
		Connection4 conn = null;
		try {
			conn = allocConnectionForVC(ctx, vcId);
			InventoryManager invMngr = new InventoryManager(conn);
			List vmMoList = new ArrayList();
			for (VM vm : (List<VM>) vmList) {
				// VMs with no moid cannot be looked up and are not counted.
				if (vm.getMoid() != null) {
					ManagedObjectReference vmMor = new ManagedObjectReference();
					vmMor.setType("VirtualMachine");
					vmMor.setValue(vm.getMoid());
					vmMoList.add(vmMor);
				}
			}
			List propNames = new ArrayList();
			propNames.add("config.hardware.device");
			Map<ManagedObjectReference, Map<String, Object>> vmPropsMap = invMngr.getObjectProperties(vmMoList,
					"VirtualMachine", null, propNames);
			// For each of the VMs, iterate through the datastores used by that VM., and increment the
			// count against that datastore in the map.
			for (Map<String, Object> map : vmPropsMap.values()) {
				Object objDevices = map.get("config.hardware.device");
				if (objDevices != null) {
					List vmDevices = (List) objDevices;
					// A set is used so a VM adds at most 1 per datastore. For example, a VM with
					// two disks on ds-1 and one on ds-2 adds 1 to each.
					Set datastoreSet = new HashSet();
					for (VirtualDevice device : (List<VirtualDevice>) vmDevices) {
						if (device instanceof VirtualDisk) {
							VirtualDisk vmDisk = (VirtualDisk) device;
							VirtualDeviceBackingInfo devBkInfo = vmDisk.getBacking();
							if (devBkInfo instanceof VirtualDeviceFileBackingInfo) {
								VirtualDeviceFileBackingInfo deviceFileBkInfo = (VirtualDeviceFileBackingInfo) devBkInfo;
								String dsMor = deviceFileBkInfo.getDatastore().getValue();
								datastoreSet.add(dsMor);
							}
						}
					}
					Iterator itr = datastoreSet.iterator();
					while (itr.hasNext()) {
						String dsMor = (String) itr.next();
						Integer oldCount = (Integer) countMap.get(dsMor);
						// Datastores the caller did not ask about are ignored rather than added.
						if (oldCount == null) {
							continue;
						}
						countMap.put(dsMor, oldCount.intValue() + 1);
					}
				}
			}
			return countMap;

		} finally {
			releaseConnection(vcId, conn);
			if (profilingLogger.isDebugEnabled()) {
				profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "getVMsOnDatastores"),
						"VCId", vcId, TimeUtil.getElapsedTimeMillis() - startTime));
			}
		}
	}

    /*
    * This method returns the approximate minimum required space to clone a virtual machine source
    * or template given by templatePath.
    *
    * @param
    * ctx      a VDIContext object used to fetch the VimAdapter.
    * template path of the parent template in sub-folder format
    *
    * @return
    * returns the minimum disk space required for the disks to be cloned.
    */
    public double minRequiredSpace(VDIContext ctx, String templatePath, String vcId, Boolean isVsan, Boolean isCfgVmVsanEnabled) {

    	Utility.validateNotNull(ctx, "ctx == null");
    	Utility.validateNotNull(templatePath, "template == null");
    	Utility.validateNotNull(vcId, "vcId == null");

    	VsanDatastoreCost vsanCost = null;
    	if (isVsan) {
    		String vc_dn = AdamVCManager.getInstance().getDN(ctx, vcId);
    		vsanCost = VsanDatastoreCost.getVsanCostForFullClone(vc_dn, isCfgVmVsanEnabled);
    	} else {
    		// No cost.
    		vsanCost = new VsanDatastoreCost(0);
    	}

    	double spaceGB = 0.0;
    	double memorySizeGb = 0.0;
    	Connection4 conn = null;
    	try {
    		conn = allocConnectionForVC(ctx, vcId);
    		ManagedObjectReference srcCloneMor = conn.getByPath(templatePath);
    		if (srcCloneMor == null) {
    			logger.debug("Template not found on virtual center: " + templatePath);
    			// A template that cannot be found yields 0 rather than an exception.
    			return 0;
    		}

    		InventoryManager invMgr = new InventoryManager(conn);
    		Object virtHardware = null;
    		// Now retrieve the disk file size and memory size for this entity.
    		if (srcCloneMor != null) {
    			virtHardware = invMgr.getProperty(srcCloneMor, "config.hardware");
    			if (virtHardware != null) {
    				// Add up the sizes of all the disks and memory size, to get the approximate free space required on
    				// datastore
    				VirtualHardware hardware = (VirtualHardware) virtHardware;
    				// For example, 4096 MB becomes 4.0 GB. Memory is counted even when the
    				// template has no disks.
    				memorySizeGb = hardware.getMemoryMB() / 1024.0;
    				List<VirtualDevice> virDevices = hardware.getDevice();
    				// Calculate size of disks, get the size of the disks.
    				if (virDevices != null && virDevices.size() > 0) {
    					long diskAddressInKB = 0L;
    					for (VirtualDevice device : virDevices) {
    						if (device instanceof VirtualDisk) {
    							VirtualDisk disk = (VirtualDisk) device;
    							if (disk == null) {
    								continue;
    							}
    							diskAddressInKB += disk.getCapacityInKB();
    						}
    					}
    					// Capacities are in KB, so this divides by 1024*1024 to get GB. For
    					// example, two disks of 20971520 KB each give 40.0 GB.
    					spaceGB = diskAddressInKB / (double) (1024 * 1024);
    					// The logged figure leaves out the full clone factor.
    					logger.debug("Approximate diskspace required to clone VM from template: " + templatePath + "is: "
    							+ (spaceGB + memorySizeGb) + " (GB) ");
    				}
    			}
    		}

    		// Only disk space is scaled by the vSAN full clone factor, and memory is added
    		// unscaled. For example, 40 GB of disk with a factor of 1 and 4 GB of memory gives
    		// 44.0.
    		return spaceGB * vsanCost.getFullCloneFactor() + memorySizeGb;

    	} finally {
    		releaseConnection(vcId, conn);
    	}

    }

    /**
     * This utility method check if the given vCenter version is supported for native clones in NFS
     * @param ctx VDIContext
     * @param conn connection to the vCenter Server
     * @return true if the vCenter Server supports native clone, false otherwise.
     */
    public boolean isVcNativeCloneCompatible(final VDIContext ctx, Connection4 conn) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(conn, "connection == null");
        ///////////////////////////////////////////////////////////////////////////////
        // Check if vCenter Server suports native clones.
        //
        String minVersionNeeded = properties.getProperty("nas.vaai.MinVcVersion");
        try {
            // A result of zero or less means the vCenter version is at or above the configured
            // minimum. Any exception, including one from a missing property, becomes
            // AdminValidationException 3002.
            return (VCUtils.compareVersions(minVersionNeeded, conn.getServiceContent().getAbout().getVersion()) <= 0);
        } catch (Exception e) {
            throw new AdminValidationException(3002, e);
        }
    }

    /**
     * This utility method check if the given View Composer Server version is supported for native clones in NFS
     * @param ctx VDIContext
     * @param vcId vCenter ID
     * @return true if View Composer Server supports native clone, false otherwise.
     */
    public boolean isViewComposerServerNativeCloneCapable(final VDIContext ctx, String vcId) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");
        ///////////////////////////////////////////////////////////////////////////////
        // Check if View Composer Server suports native clones.
        //
        try {
            String minVersionNeeded = properties.getProperty("nas.vaai.MinSVIVersion");
            SVIConnection sviConnection = SVIManager.getInstance().getSVIConnectionForVC(ctx, vcId);
            // Same rule as the vCenter check, but failures are reported as code 3001.
            return (VCUtils.compareVersions(minVersionNeeded, sviConnection.getSVIVersion()) <= 0);
        } catch(Exception e) {
            throw new AdminValidationException(3001, e);
        }
    }

    /**
     * This utility method check if all connection server versions are supported for native clones in NFS
     * @param ctx VDIContext
     * @return true if all connection servers version support native clone, false otherwise .
     */
    public boolean areConnectionServersNativeCloneCapable(final VDIContext ctx) {
        Utility.validateNotNull(ctx, "ctx == null");
        ///////////////////////////////////////////////////////////////////////////////
        // Check if Connection Server suports native clones.
        //
        boolean caseSuccess = true;
        try {
            String minclientVersionNeeded = properties.getProperty("nas.vaai.MinCSVersion");
            List<ConnectionBroker> csList = ConfigurationManager.Factory.getInstance().getConnectionBrokers(ctx);
            // The loop stops at the first server below the minimum. An empty broker list returns
            // true, and failures are reported as code 3000.
            for (ConnectionBroker connectionServer : csList) {
                String clientVersion = connectionServer.getConnectionServerVersionNumberString();
                // A server without a version string is treated as not capable.
                if (clientVersion == null) {
                    return false;
                }
                // Strip the build number suffix, e.g 6.0.0-2860891
                int index = clientVersion.indexOf("-");
                // The index must be greater than 0, so a leading dash is kept. For example,
                // "6.0.0-2860891" becomes "6.0.0".
                if (index > 0) {
                    clientVersion = clientVersion.substring(0, index);
                }
                caseSuccess = (VCUtils.compareVersions(minclientVersionNeeded, clientVersion) <= 0);
                if (!caseSuccess) {
                    break;
                }
            }
            return caseSuccess;
        } catch (Exception e) {
            throw new AdminValidationException(3000, e);
        }
    }

    /**
     * This utility method checks if the connection servers, the View Composer Server and the vCenter Server
     * all support native clones.
     * @return true if all of them support native clone, false in all other cases.
     */
	public boolean isNativeCloneSupported(final VDIContext ctx, final InventoryManager invMgr, final Connection4 conn,
			final String vcId, final ManagedObjectReference dsMor, final DesktopPool.Type poolType) {
		// This stays true. The result depends only on the three checks below, which run in this
		// order and stop at the first false. A later check therefore never runs, and cannot throw,
		// once an earlier one fails.
		boolean caseSuccess = true;
		// Check if View Connection Servers support native clones.
		if (!areConnectionServersNativeCloneCapable(ctx)) {
			return false;
		}
		// Check if View Composer Server supports native clones.
		if (!isViewComposerServerNativeCloneCapable(ctx, vcId)) {
			return false;
		}
		// Check if vCenter Server supports native clones.
		if (!isVcNativeCloneCompatible(ctx, conn)) {
			return false;
		}

		return caseSuccess;
	}

	/**
	 * An empty list returns false. Otherwise the result is true only if every datastore reports
	 * native clone capability, and checking stops at the first one that does not.
	 */
	private static boolean allDatastoresNativeCloneCapable(Connection4 conn, List dsList) {
        Utility.validateNotNull(conn, "conn == null");
        Utility.validateNotNull(dsList, "nodes == null");
        boolean caseSuccess = false;

        if (dsList.size() <= 0) {
            return caseSuccess;
        }

        for (String val : (List<String>) dsList) {
            ManagedObjectReference dsMor = new ManagedObjectReference();
            dsMor.setType("Datastore");
            dsMor.setValue(val);
            // SO make sure that all the DS supports native clone
            caseSuccess = conn.getVimService().isDatastoreNativeCloneCapable(dsMor);
            if (!caseSuccess) {
    	        return caseSuccess;
    	    }
        }
        return caseSuccess;
    }

}
