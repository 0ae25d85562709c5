package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNetworkNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class VCManager {
    static final Logger a = Logger.getLogger(VCManager.class);
    private static final Logger b = ProfilingLog
            .getLogger(VCManager.class);
    private static final String c = VCManager.class.getSimpleName();

    private Properties h = null;
    private Set i = new HashSet<String>();

    public boolean checkNativeCloneCapable(VDIContext context, String vcId,
            String clusterPath, List datastoreNames,
            DesktopPool.Type desktopPoolType) {
        Connection4 connection = null;
        boolean nativeCloneCapable = false;

        try {
            connection = b(context, vcId);
            InventoryManager manager = new InventoryManager(connection);
            ManagedObjectReference mor = connection.getByPath(clusterPath);

            // An unknown cluster path throws. False is returned only when the checks themselves
            // fail.
            if (mor == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }

            if (isNativeCloneSupported(context, manager, connection, vcId, mor,
                    desktopPoolType)) {
                // A vvol datastore among the names keeps the result false. The connection check
                // runs only when none of them is vvol.
                if (!a(vcId, datastoreNames)) {
                    nativeCloneCapable = a(connection, datastoreNames);
                }
            }
        } finally {
            // The connection is released even when the lookup throws.
            a(vcId, connection);
        }

        return nativeCloneCapable;
    }

    /**
     * Checks if any of the given datastores is a vvol datastore.
     *
     * @return true if a vvol datastore is present in the list, false
     *         otherwise.
     */
    private static boolean a(String vcId,
            List datastoreNames) {

        VcCachingManager vcCacheManger = new VcCachingManager(vcId);
        Iterator<String> iterator = datastoreNames
                .iterator();

        while (iterator.hasNext()) {
            String datastoreName = iterator.next();
            CachedDatastore datastore;
            // Names missing from the cache count as non-vvol, and an empty list gives false.
            if ((datastore = vcCacheManger.getDatastore(datastoreName)) != null
                    && "vvol".equalsIgnoreCase(datastore.getSummaryType())) {
                return true;
            }
        }

        return false;
    }

    /*
     * Get datastore information from VC. The template path, for pool types
     * other than SVI and instant clone, marks datastores the template cannot
     * reach.
     */
    public List getDatastoreFromVC(VDIContext ctx, String resPoolId,
            String vcRPPath, String templatePath, DesktopPool.Type ppType,
            boolean filterVmfs, boolean filterClusterAccess) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcRPPath, "clusterPath == null");

        Connection4 vc = null;

        // The start time feeds the profiling entry written in the finally block, even on failure.
        long startTime = TimeUtil.getElapsedTimeMillis();

        try {
            vc = b(ctx, resPoolId);
            InventoryManager manager = new InventoryManager(vc);
            ManagedObjectReference mor = vc.getByPath(vcRPPath);

            if (mor == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, vcRPPath);
            }

            // The path must name a cluster or a standalone compute resource. Anything else is
            // rejected before the tree is built.
            Utility.validateArgument(
                    MoConstants.isComputeResourceKind(mor.getType()),
                    "Unexpected cluster type: " + mor.getType());

            InventoryNode root = manager.getTreeForDatastore(mor, ppType);

            // Paths are made absolute before the filters run, because they validate and log
            // against clusterNode.getPath().
            a(root, vcRPPath);

            List<InventoryNode> datastoreNodes = new ArrayList<>();
            a(datastoreNodes, root, "Datastore");

            // SVI and instant-clone pools are checked for cluster access and VMFS host limits. All
            // other types are checked only for template reachability, so filterVmfs and
            // filterClusterAccess have no effect for them.
            if (ppType.equals(DesktopPool.Type.SviNonPersistent)
                    || ppType.equals(DesktopPool.Type.SviPersistent)
                    || ppType.equals(DesktopPool.Type.OnRequestSviPersistent)
                    || ppType.equals(DesktopPool.Type.OnRequestSviNonPersistent)
                    || ppType.equals(
                            DesktopPool.Type.TerminalServiceSviNonPersistent)
                    || ppType.equals(DesktopPool.Type.InstantNonPersistent)
                    || ppType.equals(DesktopPool.Type.InstantPersistent)
                    || ppType.equals(
                            DesktopPool.Type.InstantTerminalServiceNonPersistent)) {

                // The filters only add incompatibility reasons and never remove a datastore, so
                // callers must check each node's reasons.
                if (filterClusterAccess) {
                    b(datastoreNodes, vc, root);
                }
                if (filterVmfs) {
                    a(datastoreNodes, vc, root);
                }
            } else {
                a(datastoreNodes, vc, templatePath);
            }

            // Sorting by name comes last; marking does not change which nodes are in the list.
            Collections.sort(datastoreNodes,
                    InventoryNode.NAME_COMPARATOR);
            return datastoreNodes;
        } finally {
            // The connection is released on every exit, and the timing is logged even when the
            // call throws.
            a(resPoolId, vc);

            if (b.isDebugEnabled()) {
                b.debug(ProfilingLog.message(
                        ProfilingLog.operationName(c,
                                "getDatastoreFromVC"),
                        "PoolId", resPoolId,
                        TimeUtil.getElapsedTimeMillis() - startTime));
            }
        }
    }

    /*
     * Get datastore information from VC and mark the datastores that do not
     * fit the vSAN mode or vvol replica tiering.
     */
    public List getDatastoreFromVCWithVsanFiltering(VDIContext ctx,
            String resPoolId, String vcRPPath, String templatePath,
            DesktopPool.Type ppType, boolean filterVmfs,
            boolean filterClusterAccess, boolean isVsanMode,
            boolean isTieringVvolReplica) {
        List datastores = getDatastoreFromVC(ctx, resPoolId, vcRPPath, templatePath,
                ppType, filterVmfs, filterClusterAccess);

        // vSAN mode specific check
        for (Iterator iterator = datastores.iterator(); iterator.hasNext();) {
            // Every element is cast to InventoryDatastoreNode, so the list from getDatastoreFromVC
            // must hold only datastore nodes.
            InventoryDatastoreNode ds = (InventoryDatastoreNode) iterator
                    .next();
            // At most one of the two vSAN checks can fire per datastore, depending on isVsanMode.
            if (isVsanMode
                    && !"vsan".equalsIgnoreCase(
                            ((InventoryDatastoreNode) ds).getFileType())) {
                // vSAN compatible mode - disable non vsan datastores
                ds.addReason(
                        InventoryDatastoreNode.IncompatibleReason.NOT_VSAN_COMPATIBLE);
            }

            if (!isVsanMode && "vsan".equalsIgnoreCase(
                    ((InventoryDatastoreNode) ds).getFileType())) {
                // vSAN is not supported - disable any vsan datastores
                ds.addReason(
                        InventoryDatastoreNode.IncompatibleReason.VSAN_NOT_ENABLED);
            }
        }

        // VvolReplica tiering specific check
        if (isTieringVvolReplica) {
            // This second pass can add a reason to a datastore that the vSAN pass already marked.
            for (Iterator iterator = datastores.iterator(); iterator
                    .hasNext();) {
                InventoryDatastoreNode ds = (InventoryDatastoreNode) iterator
                        .next();
                // disable vvol datastores
                if ("vvol".equalsIgnoreCase(
                        ((InventoryDatastoreNode) ds).getFileType())) {
                    ds.addReason(
                            InventoryDatastoreNode.IncompatibleReason.VVOL_REPLICA_TIERING);
                }
            }
        }

        return datastores;
    }

    public List getDatastoreClustersFromVCWithVsanFiltering(VDIContext ctx,
            String resPoolId, String vcRPPath, String templatePath,
            DesktopPool.Type ppType, boolean filterVmfs,
            boolean filterClusterAccess, boolean isVsanMode,
            boolean isTieringVvolReplica) {
        List datastores = getDatastoreFromVCWithVsanFiltering(ctx, resPoolId,
                vcRPPath, templatePath, ppType, filterVmfs, filterClusterAccess,
                isVsanMode,
                isTieringVvolReplica);

        // The set drops duplicate datastore clusters, since several
        // datastores can share the same parent cluster.
        Set datastoreClusters = new HashSet();
        // Datastores already marked incompatible still contribute their parent cluster. The
        // HashSet drops the name order, so the result is unsorted.
        for (Iterator iterator = datastores.iterator(); iterator.hasNext();) {
            InventoryDatastoreNode ds = (InventoryDatastoreNode) iterator
                    .next();
            InventoryDatastoreClusterNode parentCluster = ds
                    .getParentCluster();
            // Only clusters with SDRS enabled are returned; datastores outside any cluster add
            // nothing.
            if (parentCluster != null && parentCluster.isSdrsEnabled()) {
                datastoreClusters.add(parentCluster);
            }
        }

        return new ArrayList(datastoreClusters);
    }

    public Map getDVSPortgroupMappings(VDIContext ctx, String resPoolId,
            String vmName) {
        Map<String, String> portgroupMap = new HashMap<>();
        // Any failure is logged and swallowed. The caller gets whatever mappings were collected
        // before it, which may be an empty map.
        try {
            // First we will try to get a cluster
            InventoryNode clusterNode = getClusterFromVC(ctx, resPoolId, vmName,
                    null);

            a(ctx, resPoolId, clusterNode, portgroupMap);
        } catch (Exception e) {
            a.error(
                    "Could not create DVS portgroup mappings on VC "
                            + resPoolId,
                    e);
        }

        return portgroupMap;
    }

    private void a(VDIContext ctx, String resPoolId,
            InventoryNode clusterNode, Map portgroupMap) {
        if (clusterNode == null || clusterNode.getChildNodes() == null) {
            return;
        }

        // Recursion passes through folders and other containers and stops at the first cluster or
        // compute resource on each branch.
        for (InventoryNode node : clusterNode.getChildNodes()) {
            if (MoConstants
                    .isComputeResourceKind(node.getMor().getType()) == false) {
                a(ctx, resPoolId, node, portgroupMap);
            } else {
                // we have encountered a cluster or compute resource;
                // get PG info from this node
                String path = node.getPath();
                if (path != null) {
                    // Each compute resource opens its own connection through getNetworkFromVC. The
                    // null pool type falls back to SviPersistent there, and no guest OS marking is
                    // done.
                    List networkNodes = getNetworkFromVC(ctx, resPoolId, path,
                            null, false);
                    if (networkNodes != null) {
                        for (Iterator iterator = networkNodes
                                .iterator(); iterator.hasNext();) {
                            InventoryNode n1 = (InventoryNode) iterator.next();
                            if (MoConstants.isDVSNetworkType(
                                    n1.getMor().getType())) {
                                String dvsUuid = ((InventoryNetworkNode) n1)
                                        .getNetworkKey();
                                String dvsName = ((InventoryNetworkNode) n1)
                                        .getSummary().getName();

                                if (dvsUuid != null && dvsName != null) {
                                    // The map goes from network key to network name. A key seen
                                    // again under a later compute resource overwrites the earlier
                                    // name.
                                    portgroupMap.put(dvsUuid, dvsName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public Map getNetworkLabelsFromVM(VDIContext ctx,
            String vmName, String resPoolId, Map portgroupMap) {

        List vmNICS = null;
        // Insertion order keeps the adapters in the order the VM lists them. Two adapters with the
        // same label keep only the last one's network.
        Map<String, String> nicNetMap = new LinkedHashMap<>();

        try {
            vmNICS = getNICsFromVM(ctx, resPoolId, vmName);
        } catch (Exception e) {
            a.error(
                    "Could not find network adapters for VM " + vmName,
                    e);
            // This returns null, not an empty map, when the adapters cannot be listed. A failure
            // on a single adapter instead yields placeholder entries.
            return null;
        }

        Iterator it = vmNICS.iterator();
        while (it.hasNext()) {
            VirtualEthernetCard nic = (VirtualEthernetCard) it.next();
            String nicName = null;
            String portgroupName = null;
            try {
                nicName = nic.getDeviceInfo().getLabel();

                VirtualDeviceBackingInfo vdbi = nic.getBacking();
                if (vdbi instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                    VirtualEthernetCardDistributedVirtualPortBackingInfo dvpbi = (VirtualEthernetCardDistributedVirtualPortBackingInfo) vdbi;

                    // Look up the portgroup name in the portgroup map
                    if (portgroupMap == null) {
                        portgroupMap = getDVSPortgroupMappings(ctx, resPoolId,
                                vmName);
                    }
                    // The lookup uses the port's portgroup key. A key absent from the map leaves
                    // the name null, which falls back to "Unknown Network Label".
                    portgroupName = (String) portgroupMap
                            .get(dvpbi.getPort().getPortgroupKey());
                } else {
                    portgroupName = nic.getDeviceInfo().getSummary();
                }
            } catch (Exception e) {
                a.error(
                        "Could not find network adapter/label name for VM "
                                + vmName,
                        e);
            }

            // A failure after the label was read keeps the label and only replaces the network
            // name.
            if (nicName == null) {
                nicName = "Unknown Network Adapter";
            }

            if (portgroupName == null) {
                portgroupName = "Unknown Network Label";
            }

            nicNetMap.put(nicName, portgroupName);
        }

        return nicNetMap;
    }

    /*
     * Get network information from VC for the given cluster path.
     */
    public List getNetworkFromVC(VDIContext ctx, String resPoolId,
            String vcRPPath, DesktopPool.Type ppType, boolean isVdiPool) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcRPPath, "clusterPath == null");

        Connection4 vc = null;
        try {
            vc = b(ctx, resPoolId);
            InventoryManager manager = new InventoryManager(vc);

            ManagedObjectReference mor = vc.getByPath(vcRPPath);
            if (mor == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, vcRPPath);
            }

            Utility.validateArgument(
                    MoConstants.isComputeResourceKind(mor.getType()),
                    "Unexpected cluster type: " + mor.getType());

            // A null pool type falls back to SviPersistent when building the network tree.
            if (ppType == null) {
                ppType = DesktopPool.Type.SviPersistent;
            }

            InventoryNode root = manager.getTreeForNetwork(mor, ppType);

            a(root, vcRPPath);

            List<InventoryNode> networkNodes = new ArrayList<>();
            // Standard networks and distributed portgroups end up in one list.
            a(networkNodes, root, "Network");
            a(networkNodes, root, "DistributedVirtualPortgroup");

            Collections.sort(networkNodes, InventoryNode.NAME_COMPARATOR);

            if (isVdiPool) {
                c(networkNodes, vc, root);
            }

            return networkNodes;
        } finally {
            // The connection is released only if b returned one.
            if (vc != null) {
                a(resPoolId, vc);
            }
        }
    }

    public String getDatacenterPath(VDIContext ctx, String vcId, String path) {
        Connection4 connection = null;
        try {
            connection = b(ctx, vcId);
            // This overload opens and releases its own connection. The four-argument form leaves
            // the connection to its caller.
            return getDatacenterPath(ctx, vcId, path, connection);
        } finally {
            if (connection != null) {
                a(vcId, connection);
            }
        }
    }

    public String getDatacenterPath(VDIContext ctx, String vcId, String path,
            Connection4 connection) {
        Set<String> dcTypes = new HashSet<>();
        dcTypes.add("Datacenter");

        return a(vcId, path, dcTypes, connection);
    }

    public String getClusterPath(VDIContext ctx, String vcId, String path) {
        Connection4 connection = null;
        try {
            connection = b(ctx, vcId);
            Set<String> clusterTypes = new HashSet<>();
            // A standalone ComputeResource counts as a cluster here, so a host outside any cluster
            // yields its own path.
            clusterTypes.add("ClusterComputeResource");
            clusterTypes.add("ComputeResource");

            return a(vcId, path, clusterTypes, connection);
        } finally {
            if (connection != null) {
                a(vcId, connection);
            }
        }
    }

    /*
     * Returns the shortest prefix of the path whose object has one of the
     * given types.
     */
    private static String a(String vcId, String path,
            Set types, Connection4 vc) {
        long startTime = TimeUtil.getElapsedTimeMillis();
        try {
            // Only the prefixes that end just before each "/" are tried. The search starts after
            // position 0, so a leading "/" never yields an empty prefix. For "/dc/host/cl/pool" it
            // tries "/dc", "/dc/host" and "/dc/host/cl", and returns the first whose type is in
            // the set. The full path itself is never tested.
            for (int index = 0;;) {
                index = path.indexOf("/", index + 1);

                // When no "/" is left, no prefix matched, and the lookup throws instead of
                // returning null.
                if (index < 0) {
                    a.debug(
                            "The typed path can't be found : " + path);
                    throw new VCObjectNotFoundException(null, path);
                }

                String prefix = path.substring(0, index);
                ManagedObjectReference mor = vc.getByPath(prefix);
                // A prefix that does not resolve ends the search at once; longer prefixes are not
                // tried.
                if (mor == null) {
                    throw new VCObjectNotFoundException(null, prefix);
                }

                if (types.contains(mor.getType())) {
                    return prefix;
                }
            }
        } finally {
            if (b.isDebugEnabled()) {
                b.debug(ProfilingLog.message(
                        ProfilingLog.operationName(c,
                                "getTypedSubPath"),
                        "VCId", vcId,
                        TimeUtil.getElapsedTimeMillis() - startTime));
            }
        }
    }

    /**
     * Every node's path gets the same base path in front. Children get the base, not their
     * parent's new path, so node paths must arrive relative to the cluster. Running this twice on
     * one tree would double the prefix.
     */
    private void a(InventoryNode node, String path) {
        if (node == null)
            return;

        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append(node.getPath());

        node.setPath(sb.toString());

        for (InventoryNode child : node.getChildNodes()) {
            a(child, path);
        }
    }

    private void a(VDIContext ctx, InventoryNode node,
            Connection4 connection, boolean isVdiPool) {
        a(ctx, node, connection, isVdiPool, null);
    }

    private void a(VDIContext ctx, InventoryNode node,
            Connection4 connection, boolean isVdiPool, String hostGuestOS) {
        if (node == null) {
            return;
        }

        // The guest OS list is built once at the top call and passed down the recursion, so the
        // properties are read once per walk. h must be loaded before this runs, since it starts as
        // null.
        if (hostGuestOS == null) {
            // Get guest os from the properties file
            hostGuestOS = h.getProperty("desktop.auto.GuestOS")
                    .toLowerCase() + a(ctx);
            if (isVdiPool) {
                String unsupportedGuestOS = h
                        .getProperty("grid.unsupported.GuestOS").toLowerCase();
                if (hostGuestOS != null && unsupportedGuestOS != null) {
                    // drop the unsupported entries from the comma-separated list
                    List supportedGuestOS = new LinkedList<>(
                            Arrays.asList(hostGuestOS.trim().split("\\s*,\\s*")));
                    supportedGuestOS.removeAll(
                            Arrays.asList(unsupportedGuestOS.trim().split("\\s*,\\s*")));
                    // Arrays.toString gives "[x, y]" and the brackets are cut off, so the result
                    // is ", "-separated. For example, "a, b,c" minus "b" gives "[a, c]", then "a,
                    // c". An empty list gives "".
                    String joined = Arrays.toString(supportedGuestOS.toArray());
                    hostGuestOS = joined.substring(1, joined.length() - 1);
                }
            }
        }

        for (InventoryNode child : node.getChildNodes()) {
            // VM nodes are marked and not descended into; every other child is walked for further
            // VMs.
            if (MoConstants.isVmType(child.getMor().getType())) {
                a((InventoryVMNode) child, hostGuestOS, true);
            } else {
                a(ctx, child, connection, isVdiPool, hostGuestOS);
            }
        }
    }

    private void a(List datastores,
            Connection4 connection, String templatePath) {
        if (templatePath == null) {
            return;
        }

        if (a("2.5", "0",
                connection.getServiceContent().getAbout().getApiVersion(),
                "0")) {
            return;
        }

        ManagedObjectReference templateMor = connection.getByPath(templatePath);
        if (templateMor == null) {
            // A template path that does not resolve throws instead of skipping the check.
            throw new VCObjectNotFoundException(InventoryVMNode.class,
                    templatePath);
        }

        InventoryManager manager = new InventoryManager(connection);
        Object propertyValue = manager.getProperty(templateMor,
                "snapshot");
        if (propertyValue == null) { // template has no snapshot
            return;
        }

        propertyValue = manager.getProperty(templateMor,
                "datastore");
        if (propertyValue == null) { // unable to retrieve template datastores
            return;
        }

        List<ManagedObjectReference> templateDatastores = (List<ManagedObjectReference>) propertyValue;
        Set<String> accessibleDatastores = new HashSet<>();
        // Datastores are matched by managed object value, not by name.
        for (ManagedObjectReference dsMor : templateDatastores) {
            accessibleDatastores.add(dsMor.getValue());
        }

        Iterator iter = datastores.iterator();
        while (iter.hasNext()) {
            InventoryNode node = (InventoryNode) iter.next();
            // Only datastore-type nodes can be marked; other nodes are left as they are.
            if (MoConstants.isDatastoreType(node.getMor().getType())
                    && !accessibleDatastores.contains(node.getMor().getValue())) {
                a.debug("Datastore " + node.getName()
                        + " is not accessible by template "
                        + templatePath);
                ((InventoryDatastoreNode) node).addReason(
                        InventoryDatastoreNode.IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
            }
        }
    }

    private void a(List datastores, Connection4 connection,
            InventoryNode clusterNode) {
        // First check if all of the hosts are running 5.1 or later
        ManagedObjectReference mor = clusterNode.getMor();
        Utility.validateArgument(
                MoConstants.isComputeResourceKind(mor.getType()),
                "Expect cluster or compute resouce nodes: "
                        + clusterNode.getPath());

        // Don't filter if target is a standalone host
        if (MoConstants.isComputeResourceType(mor.getType())) {
            return;
        }

        InventoryClusterNode cluster = (InventoryClusterNode) clusterNode;
        List hosts = cluster.getHosts();

        // This stays true when the cluster has no hosts, or only hosts whose version is empty,
        // since those are skipped. One host below 5.1 is enough to clear it.
        boolean hasEsx51AndAbove = true;
        if (hosts != null) {
            List<ManagedObjectReference> hosts1 = hosts;
            List propList = new ArrayList();
            propList.add("config.product.version");
            InventoryManager invMgr = new InventoryManager(connection);
            Map hostPropMap = invMgr.getObjectProperties(hosts1,
                    "HostSystem", null, propList);
            Iterator iter = hostPropMap.values().iterator();
            Map val;
            String hostVersion;
            while (iter.hasNext()) {
                val = (Map) iter.next();
                hostVersion = (String) val
                        .get("config.product.version");
                if (StringUtils.isEmpty(hostVersion)) {
                    continue;
                }
                if (VCUtils.compareVersions(hostVersion,
                        "5.1") < 0) { // not esx 5.1 or above
                    hasEsx51AndAbove = false;
                    break;
                }
            }
        }

        // Both limits are read from h and parsed on every call. A missing or non-numeric entry
        // throws NumberFormatException.
        int clusterMaxHostBeforEsx51 = Integer
                .parseInt(h.getProperty("svi.MaxClusterHosts"));
        int clusterMaxHostEsx51 = Integer.parseInt(
                h.getProperty("mnnext.MaxClusterHosts"));

        int totalHosts = hosts != null ? hosts.size() : 0;
        if (a.isDebugEnabled()) {
            a.debug(
                    "Filtering VMFS datastores with " + totalHosts + " hosts in"
                            + " the cluster.");
        }

        String clusterName = cluster.getName();
        Iterator iteratorValue = datastores.iterator();
        while (iteratorValue.hasNext()) {
            InventoryNode node = (InventoryNode) iteratorValue.next();
            if (node instanceof InventoryDatastoreNode) {
                InventoryDatastoreNode dsNode = (InventoryDatastoreNode) node;
                if ("VMFS".equalsIgnoreCase(dsNode.getFileType())) {
                    String dsName = dsNode.getName();
                    String dsVersion = dsNode.getVmfsVersion();

                    // A VMFS datastore can get two reasons: one from the host versions here and
                    // one from its own VMFS version below. With limits of 8 and 32, a 10-host
                    // cluster of 5.1 hosts marks a VMFS 3 datastore only with
                    // NO_VMFS5_TOO_MANY_HOSTS8. The limits are exclusive, so exactly 8 hosts
                    // passes.
                    if (hasEsx51AndAbove) { // all hosts run esx 5.1 or later
                        if (totalHosts > clusterMaxHostEsx51) {
                            // too many hosts, mark the datastore incompatible
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " with all hosts running ESX 5.1"
                                        + " and above exceeds max host"
                                        + " number: " + clusterMaxHostEsx51
                                        + " for datastore " + dsName);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.ESX51_TOO_MANY_HOSTS32);
                        }
                    } else { // not all esx 5.1 and above
                        if (totalHosts > clusterMaxHostBeforEsx51) {
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " without all hosts running ESX 5.1"
                                        + " and above exceeds max host number:"
                                        + " " + clusterMaxHostBeforEsx51
                                        + " for datastore " + dsName);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8);
                        }
                    }

                    if (VCUtils.compareVersions(dsVersion,
                            "5.0") >= 0) {
                        if (totalHosts > clusterMaxHostEsx51) {
                            // too many hosts, mark the datastore incompatible
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " exceeds max host number: "
                                        + clusterMaxHostEsx51
                                        + " for datastore " + dsName
                                        + " with VMFS 5.0 or above"
                                        + " version " + dsVersion);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.VMFS5_TOO_MANY_HOSTS32);
                        }
                    } else {
                        if (totalHosts > clusterMaxHostBeforEsx51) {
                            // too many hosts, mark the datastore incompatible
                            if (a.isDebugEnabled()) {
                                a.debug("Cluster " + clusterName
                                        + " exceeds max host number: "
                                        + clusterMaxHostBeforEsx51
                                        + " for datastore " + dsName
                                        + " with below 5.0 VMFS version"
                                        + " " + dsVersion);
                            }

                            dsNode.addReason(
                                    InventoryDatastoreNode.IncompatibleReason.NO_VMFS5_TOO_MANY_HOSTS8);
                        }
                    }
                }
            }
        }
    }

    private void b(List datastores,
            Connection4 connection, InventoryNode clusterNode) {
        ManagedObjectReference mor = clusterNode.getMor();
        Utility.validateArgument(
                MoConstants.isComputeResourceKind(mor.getType()),
                "Expect cluster or compute resouce nodes: "
                        + clusterNode.getPath());

        // Don't filter if target is a standalone host
        if (MoConstants.isComputeResourceType(mor.getType())) {
            return;
        }

        Set uniqueAccessibleDS = a(connection,
                clusterNode);
        // Inaccessible datastores are marked, not removed from the list.
        Iterator iter = datastores.iterator();
        while (iter.hasNext()) {
            InventoryNode node = (InventoryNode) iter.next();
            if (node instanceof InventoryDatastoreNode
                    && node != null) {
                if (!a(uniqueAccessibleDS,
                        (InventoryDatastoreNode) node)) {
                    a.debug("Datastore "
                            + ((InventoryDatastoreNode) node).getName()
                            + " is not accessible by cluster: "
                            + clusterNode.getPath());
                    ((InventoryDatastoreNode) node).addReason(
                            InventoryDatastoreNode.IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
                }
            }
        }
    }
}
