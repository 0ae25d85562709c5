/*
 * Checks administrator-entered vCenter inventory paths and looks up snapshots and host or cluster
 * nodes on one vCenter, which the VDIContext and vCenter id given at construction identify. Each
 * method asks VCManager for an inventory list or tree. It then either searches the list by exact
 * name, path or id, or walks the tree with case-insensitive path prefixes through matchesPath or
 * findHostOrClusterChild. The verify methods return normally on success and report a path that is
 * not found as an AdminBackendServiceException, except verifyVMPath, which returns false when the
 * id lookup yields null. getSnapshotByPath and getSnapshotPathById build on getSnapshotList, and
 * checkPathsInCluster builds on getClusterPath.
 */
package com.vmware.vdi.admin.be.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.ws.WebServiceException;

public class AdminBackendServiceVCHelper {

	private static Logger logger = Logger.getLogger(AdminBackendService.class);
	
	private VDIContext context;
	private String vcId;
	private VCManager vcManager = VCManager.getInstance();
	
	public AdminBackendServiceVCHelper(VDIContext context, String vcId) {
		this.context = context;
		this.vcId = vcId;
	}
	
	public boolean verifyVMPath(String vmPath) throws AdminBackendServiceException {
		VCManager vm = VCManager.getInstance();
		
		try {
			// Returns true when the path resolves to a managed object id and false when the lookup
			// yields null. Any Throwable, including unchecked exceptions and errors, is logged at
			// debug with its stack trace and rethrown carrying only its message.
			String vmMoid = vm.getVMMOIDByPath(context, vcId, vmPath);
			if (vmMoid != null) {
				return true;
			}
		} catch (VCServerException e) {
			logger.debug("Could not find VM: " + vmPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find VM: " + vmPath + " (" + e.getMessage() + ")");
		} catch (ADAMServerException e) {
			logger.debug("Could not find VM: " + vmPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find VM: " + vmPath + " (" + e.getMessage() + ")");
		} catch (Throwable t) {
			logger.debug("Could not find VM: " + vmPath + " (" + t.getMessage() + ")", t);						
			throw new AdminBackendServiceException("Could not find VM: " + vmPath + " (" + t.getMessage() + ")");
		}
		return false;
	}
	
	public SnapshotWrapper getSnapshotByPath(String vmPath, String snapshotPath) throws AdminBackendServiceException {
		List<SnapshotWrapper> snapshotWrappers = getSnapshotList(vmPath);
		
		// Snapshot paths are compared exactly and case-sensitively, unlike matchesPath, and the
		// first equal path in list order wins. Each call fetches the whole snapshot list from
		// vCenter again.
		for (SnapshotWrapper snapshot : snapshotWrappers) {
			if (snapshot.getPath().equals(snapshotPath)) {
				return snapshot;
			}
		}
		throw new AdminBackendServiceException("Could not find snapshot at path " + snapshotPath + " for VM at " + vmPath + " on vc " + vcId);
	}
	
	public String getSnapshotPathById(String vmPath, String snapshotId) throws AdminBackendServiceException {
		List<SnapshotWrapper> snapshotWrappers = getSnapshotList(vmPath);
		
		for (SnapshotWrapper snapshot : snapshotWrappers) {
			// Runs the same search keyed on snapshot id and returns only the path; the error
			// message leaves out the vCenter id.
			if (snapshot.getId().equals(snapshotId)) {
				return snapshot.getPath();
			}
		}
		throw new AdminBackendServiceException("Could not find snapshot with id " + snapshotId + " for VM at " + vmPath);
	}
	
	public List getSnapshotList(String vmPath) throws AdminBackendServiceException {
		List<SnapshotWrapper> snapshotList = new ArrayList<SnapshotWrapper>();
		try {
			List inventorySnapshotNodes = vcManager.getSnapshotListForVM(context, vcId, vmPath, false, null);

			for (int i = 0; i < inventorySnapshotNodes.size(); i++) {
				InventoryNode parentNode = (InventoryNode) inventorySnapshotNodes.get(i);

				// Only InventorySnapshotNode entries become SnapshotWrappers and other node kinds
				// are skipped, so the result can be shorter than the inventory list, or empty.
				if (parentNode instanceof InventorySnapshotNode) {
					InventorySnapshotNode snapshotNode = (InventorySnapshotNode) parentNode;
					snapshotList.add(new SnapshotWrapper(snapshotNode));
				}
			}
		} catch (VCServerException e) {
			throw new AdminBackendServiceException("Could not get snapshot list for VM at path " + vmPath + ": " + e.getMessage(), e);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not get snapshot list for VM at path " + vmPath + ": " + e.getMessage(), e);
		} catch (Exception e) {
			// This handler also wraps unchecked failures, such as a ClassCastException from the
			// cast above, and keeps the cause.
			throw new AdminBackendServiceException("Could not get snapshot list for VM at path " + vmPath + ": " + e.getMessage(), e);
		}
		return snapshotList;
		
	}

	public void verifyCustomizationSpec(String csPath) throws AdminBackendServiceException {
		VCManager vcm = VCManager.getInstance();
		
		try {
			List inventoryPathNodes = vcm.getCustomizationSpec(context, vcId);
			
			for (Iterator iterator = inventoryPathNodes.iterator(); iterator.hasNext();) {
				InventoryCustomizationSpec inventoryCS = (InventoryCustomizationSpec) iterator.next();
				if (inventoryCS.getName().equals(csPath)) {
					return;
				}
			}
			// This not-found exception is itself caught by the handlers below and rethrown, so the
			// caller sees a message like "Could not find customization spec: X (Could not find
			// customization spec: X)".
			throw new AdminBackendServiceException("Could not find customization spec: " + csPath);				
		} catch (VCServerException e) {
			logger.debug("Could not find customization spec: " + csPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find customization spec: " + csPath + " (" + e.getMessage() + ")");
		} catch (ADAMServerException e) {
			logger.debug("Could not find customization spec: " + csPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find customization spec: " + csPath + " (" + e.getMessage() + ")");
		} catch (Throwable t) {
			logger.debug("Could not find customization spec: " + csPath + " (" + t.getMessage() + ")", t);			
			throw new AdminBackendServiceException("Could not find customization spec: " + csPath + " (" + t.getMessage() + ")");
		}
	}
	
	public void verifyTemplatePath(String vmPath, DesktopPool.Type type) throws AdminBackendServiceException {
		try {
			// The template tree is fetched for the pool type and then searched with matchesPath.
			// Both not-found exceptions thrown in this block pass through the handlers below,
			// which append their message after a colon.
			InventoryNode root = vcManager.getTemplateFromVC(context, vcId, vmPath, type, null);
			if (root != null) {
				if (matchesPath(root, vmPath)) {
					return;
				}
			} else {
				throw new AdminBackendServiceException("Could not find template at path " + vmPath + ", could not find root node.");
			}
			throw new AdminBackendServiceException("Could not find template at path " + vmPath);
		} catch (VCServerException e) {
			logger.debug("Could not find template: " + vmPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find template at path " + vmPath + ": " + e.getMessage());
		} catch (ADAMServerException e) {
			logger.debug("Could not find template: " + vmPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find template at path " + vmPath + ": " + e.getMessage());
		} catch (Throwable t) {
			logger.debug("Could not find template: " + vmPath + " (" + t.getMessage() + ")", t);			
			throw new AdminBackendServiceException("Could not find template at path " + vmPath + ": " + t.getMessage());
		}
	}
	
	public void verifyVmFolderPath(String vmPath, String templatePath, DesktopPool.Type type) throws AdminBackendServiceException {
		
		try {
			// The folder lookup also takes the template path and the pool type, and its tree is
			// checked against vmPath with matchesPath. As above, the not-found exceptions are
			// wrapped again by the handlers.
			InventoryNode root = vcManager.getVmFolderFromVC(context, vcId, vmPath, templatePath, type);
			if (root != null) {
				if (matchesPath(root, vmPath)) {
					return;
				}
			} else {
				throw new AdminBackendServiceException("Could not find vm folder (or folder in use) at path: " + vmPath);
			}
			throw new AdminBackendServiceException("Could not find vm folder (or folder in use) at path: " + vmPath);
		} catch (VCServerException e) {
			logger.debug("Could not find VM folder: " + vmPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find vm folder (or folder in use) at path: " + vmPath + ". " + e.getMessage());
		} catch (ADAMServerException e) {
			logger.debug("Could not find VM folder: " + vmPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find vm folder (or folder in use) at path: " + vmPath + ". " + e.getMessage());
		} catch (Throwable t) {
			logger.debug("Could not find VM folder: " + vmPath + " (" + t.getMessage() + ")", t);			
			throw new AdminBackendServiceException("Could not find vm folder (or folder in use) at path: " + vmPath + ". " + t.getMessage());
		} 
				

	}

	public void verifyResourcePoolPath(String rpPath, DesktopPool.Type type) throws AdminBackendServiceException {
		try {
			// The cluster path is resolved first because the resource pool tree is loaded for one
			// cluster; a null cluster path or a null root fails before any tree search.
			String clusterPath = vcManager.getClusterPath(context, vcId, rpPath);
			if (clusterPath == null) {
				throw new AdminBackendServiceException("Could not find resource pool with path: " + rpPath);
			}

			InventoryNode root = vcManager.getResourcePoolFromVC(context, vcId, clusterPath, type);
			if (root != null) {
				if (matchesPath(root, rpPath)) {
					return;
				}
			} else {
				throw new AdminBackendServiceException("Could not find resource pool with path: " + rpPath);
			} 
			throw new AdminBackendServiceException("Could not find resource pool with path: " + rpPath + ".");
		} catch (VCServerException e) {
			logger.debug("Could not find resource pool: " + rpPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find resource pool with path: " + rpPath + ". " + e.getMessage());
		} catch (ADAMServerException e) {
			logger.debug("Could not find resource pool: " + rpPath + " (" + e.getMessage() + ")", e);			
			throw new AdminBackendServiceException("Could not find resource pool with path: " + rpPath + ". " + e.getMessage());
		} catch (Throwable t) {
			logger.debug("Could not find resource pool: " + rpPath + " (" + t.getMessage() + ")", t);						
			throw new AdminBackendServiceException("Could not find resource pool with path: " + rpPath + ". " + t.getMessage());
		} 
		
	}

	public void checkPathsInCluster(List paths, String clusterOrHostPath) throws AdminBackendServiceException {
		// A null cluster or host path turns the check off. Otherwise each path must resolve
		// through getClusterPath to exactly this string, and the first mismatch or unresolvable
		// path throws. For example, "/DC/host/C1/Resources" against "/DC/host/C1" passes only if
		// getClusterPath returns "/DC/host/C1".
		if (clusterOrHostPath != null) {
			for (Iterator iterator = paths.iterator(); iterator.hasNext();) {
				String path = (String) iterator.next();
				String cluster = getClusterPath(path);
				
				if (!clusterOrHostPath.equals(cluster)) {
					throw new AdminBackendServiceException("The path " + path + " was not under the expected cluster or host path: " + clusterOrHostPath);
				}
			}
		}
	}
	
	public void verifyDatastorePaths(List paths) throws AdminBackendServiceException {
		// The lookup uses this fixed pool type whatever pool the caller is configuring.
		DesktopPool.Type type = DesktopPool.Type.OnRequestVcNonPersistent;
		try {
			List inventoryPathNodes = vcManager.getDatastoreNodes(context, vcId, paths, type, false, false);
			// Only the counts are compared. Three paths with two nodes returned throws, while the
			// returned nodes are not matched to the paths one by one.
			if (inventoryPathNodes.size() < paths.size()) {
				throw new AdminBackendServiceException("Unable to find one or more of the listed datastore paths");
			}
		} catch (VCServerException e) {
			throw new AdminBackendServiceException("Unable to find one or more of the listed datastore paths. VC error.", e);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Unable to find one or more of the listed datastore paths. ADAM error.", e);
		} catch (WebServiceException e) {
			// A WebServiceException here is reported as a native clone capability failure, not as
			// a datastore lookup failure.
			throw new AdminBackendServiceException("Unable to verify native clone capability. VC remote error.", e);
		}
	}
	
	public String getClusterPath(String hostOrClusterPath) throws AdminBackendServiceException {
		try {
			String cluster = vcManager.getClusterPath(context, vcId, hostOrClusterPath);
			// A null result becomes an exception, so callers of this method never receive null.
			if (cluster == null) {
				throw new AdminBackendServiceException("Could not find cluster for path: " + hostOrClusterPath);
			}
			return cluster;
		} catch (VCServerException e) {
			throw new AdminBackendServiceException("Could not find cluster for path: " + hostOrClusterPath, e);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not find cluster for path: " + hostOrClusterPath, e);
		}
	}
	
	/**
	 * Depth-first search for a node whose path equals path, ignoring case. It descends only into
	 * children whose path is a case-insensitive prefix of the target, so for "/DC/vm/Pools/Sales"
	 * the child "/DC/vm/Pools" is explored and "/DC/host" is skipped. Because the prefix has no
	 * '/' boundary, a sibling "/DC/vm/Pool" is also explored, but a match still needs exact
	 * equality. A null path never matches.
	 */
	private boolean matchesPath(InventoryNode node, String path) {
		// If there's no path, return false.
		if (path == null) return false;
		
		if (path.equalsIgnoreCase(node.getPath())) {
			return true;
		}
		
		InventoryNode[] childNodes = node.getChildNodes();
		
		for (InventoryNode childType : childNodes) {
			if (path.toLowerCase().startsWith(childType.getPath().toLowerCase())) {
												
				if (matchesPath(childType, path)) {
					return true;
				}
			}
		}
		return false;
	}

	// If the node specified by the path isn't a host or cluster, this method will return the host or cluster
	// it belongs to.
	public InventoryNode getHostOrClusterNode(String path, DesktopPool.Type type) throws AdminBackendServiceException  {
		try {
			InventoryNode clusterNode = vcManager.getClusterFromVC(context, vcId, path, type);

			// Fetches the cluster tree for the path and pool type, then descends from its root.
			// The descent throws rather than returning null when nothing lies on the route.
			return findHostOrClusterChild(clusterNode, path);				
		} catch (VCServerException e) {
			throw new AdminBackendServiceException("Could not find host/cluster under path " + path, e);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not find host/cluster under path " + path, e);
		}
	}

	/**
	 * Follows the first child whose path plus '/' is a case-insensitive prefix of path and returns
	 * the first cluster or host node on that route. The '/' keeps "/DC/host/C1" from matching
	 * "/DC/host/C10/Resources". Once a child that is neither host nor cluster matches, only its
	 * subtree is searched, with no backtracking. A path equal to a host's own path does not match
	 * that host, because the trailing '/' is required.
	 */
	private InventoryNode findHostOrClusterChild(InventoryNode clusterNode,
			String path) throws AdminBackendServiceException {
		InventoryNode[] childNodes = clusterNode.getChildNodes();
		
		for (InventoryNode childType : childNodes) {
			if (path.toLowerCase().startsWith(childType.getPath().toLowerCase() + '/')) {
				if (childType instanceof InventoryClusterNode || childType instanceof InventoryHostNode) {
					// We have found our host or cluster.
					return childType;
				} else {
					// Recurse...
					return findHostOrClusterChild(childType, path);
				}
			}
		}
		
		// Reached when no child at this level lies on the route to path, including when the node
		// has no children.
		throw new AdminBackendServiceException("Could not find host/cluster under path " + path);
	}
}
