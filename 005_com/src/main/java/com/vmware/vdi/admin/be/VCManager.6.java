package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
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
import com.vmware.vim25.OpaqueNetworkSummary;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class VCManager {
    static final Logger logger = Logger.getLogger(VCManager.class);
    private static final Logger profilingLogger = ProfilingLog.getLogger(VCManager.class);
    private static final String className = VCManager.class.getSimpleName();
    private Properties properties = null;
    private Set hostNames = new HashSet();

    public boolean checkNativeCloneCapable(VDIContext ctx, String vcId,
                                           String clusterPath, List datastorePaths,
                                           Type desktopPoolType){
        boolean capable = false;
        Connection4 con = null;

        try {
            con = allocConnectionForVC(ctx, vcId);
            final InventoryManager invMan = new InventoryManager(con);

            // getting cluster managed object
            final ManagedObjectReference clusterMoRef = con
                    .getByPath(clusterPath);
            if (clusterMoRef == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }

            capable = isNativeCloneSupported(ctx, invMan, con, vcId,
                    clusterMoRef, desktopPoolType);
            if (capable) {
                // vvol datastore does not support native cloning
                if (containsVvolDatastore(vcId, datastorePaths)) {
                    capable = false;
                } else {
                    capable = allDatastoresNativeCloneCapable(con,datastorePaths);
                }
            }

        } finally {
            // Runs even when the cluster lookup or the capability check throws.
            releaseConnection(vcId, con);
        }
        return capable;
    }

    /**
     * Reads the cached datastore data rather than the live connection. A path that is not in the
     * cache is not treated as vvol.
     */
    private static boolean containsVvolDatastore(String vcId, List datastorePaths) {
        VcCachingManager cachingMgr = new VcCachingManager(vcId);
        CachedDatastore cachedDs;
        // Each element must be a String, or the cast throws ClassCastException.
        for (String datastorePath : (List<String>) datastorePaths) {
            if ((cachedDs = cachingMgr.getDatastore(datastorePath)) != null) {
                if ("vvol".equalsIgnoreCase(cachedDs.getSummaryType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public List getDatastoreFromVC(VDIContext ctx, String vcId,
                                   String clusterPath, String pathToTemplate,
                                   Type desktopPoolType,
                                   boolean hostCountFilteringEnabled,
                                   boolean markInaccessibleDatastores) {
        Connection4 con = null;

        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(clusterPath, "clusterPath == null");

        long startT = TimeUtil.getElapsedTimeMillis();
        try {
            con = allocConnectionForVC(ctx, vcId);
            final InventoryManager invMan = new InventoryManager(con);

            // getting cluster managed object
            final ManagedObjectReference clusterMoRef = con
                    .getByPath(clusterPath);
            if (clusterMoRef == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }
            // Only cluster or compute resource objects are accepted as the tree root.
            Utility.validateArgument(MoConstants.isComputeResourceKind(clusterMoRef.getType()),
                    "Unexpected cluster type: " + clusterMoRef.getType());

            final InventoryNode root = invMan.getTreeForDatastore(clusterMoRef, desktopPoolType);
            prefixNodePaths(root, clusterPath);

            List datastores = new ArrayList();

            collectNodesByType(datastores, root, "Datastore");

            // SVI and instant clone pools: mark datastores by host access and host count.
            if (desktopPoolType.equals(DesktopPool.Type.SviNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.SviPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.OnRequestSviPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.OnRequestSviNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.TerminalServiceSviNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.InstantNonPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.InstantPersistent) ||
                desktopPoolType.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent)) {

                if (markInaccessibleDatastores == true) {
                    markDatastoresNotAccessible(datastores, con, root);
                }

                if (hostCountFilteringEnabled == true) {
                    filterVmfsDatastoresByHostCount(datastores, con, root);
                }
            } else {
                // Other pools: mark datastores the template cannot access.
                filterInaccessibleDatastores(datastores, con, pathToTemplate);
            }

            // Sorting happens after marking, so the order by name holds whatever reasons were
            // added.
            Collections.sort(datastores, InventoryNode.NAME_COMPARATOR);
            return datastores;
        } finally {
            releaseConnection(vcId, con);
            // Runs in the finally block, so the elapsed time is logged for failed calls too.
            if (profilingLogger.isDebugEnabled()) {
                profilingLogger.debug(ProfilingLog.message(
                        ProfilingLog.operationName(className,
                                "getDatastoreFromVC"), "PoolId", vcId,
                            TimeUtil.getElapsedTimeMillis() - startT));
            }
        }
    }

    public List getDatastoreFromVCWithVsanFiltering(VDIContext ctx,
                                                    String vcId,
                                                    String clusterPath,
                                                    String pathToTemplate,
                                                    Type desktopPoolType,
                                                    boolean hostCountFilteringEnabled,
                                                    boolean markInaccessibleDatastore,
                                                    boolean selectVsanCompatible,
                                                    boolean prohibitVvol) {

        List<InventoryNode> dsList = getDatastoreFromVC(ctx, vcId, clusterPath, pathToTemplate, desktopPoolType,
                hostCountFilteringEnabled, markInaccessibleDatastore);

        // Each node must be an InventoryDatastoreNode, or the cast throws ClassCastException.
        // Exactly one of the two vSAN rules can apply to a datastore, and both add to any reasons
        // already set.
        for (InventoryNode dn : dsList) {
            InventoryDatastoreNode dataStoreNode = (InventoryDatastoreNode) dn;
            if (selectVsanCompatible && !"vsan".equalsIgnoreCase(dataStoreNode.getFileType())) {
                dataStoreNode.addReason(InventoryDatastoreNode.IncompatibleReason.NOT_VSAN_COMPATIBLE);
            }
            if (!selectVsanCompatible && "vsan".equalsIgnoreCase(dataStoreNode.getFileType())) {
                dataStoreNode.addReason(InventoryDatastoreNode.IncompatibleReason.VSAN_NOT_ENABLED);
            }
        }
        if (prohibitVvol) {
            for (InventoryNode dn : dsList) {
                InventoryDatastoreNode dataStoreNode = (InventoryDatastoreNode) dn;
                if ("vvol".equalsIgnoreCase(dataStoreNode.getFileType())) {
                    dataStoreNode.addReason(InventoryDatastoreNode.IncompatibleReason.VVOL_REPLICA_TIERING);
                }
            }
        }
        return dsList;
    }

    public List getDatastoreClustersFromVCWithVsanFiltering(VDIContext ctx,
                                                            String vcId,
                                                            String clusterPath,
                                                            String pathToTemplate,
                                                            Type desktopPoolType,
                                                            boolean hostCountFilteringEnabled,
                                                            boolean markInaccessibleDatastore,
                                                            boolean selectVsanCompatible,
                                                            boolean prohibitVvol) {
        List<InventoryNode> dsList = getDatastoreFromVCWithVsanFiltering(ctx, vcId, clusterPath, pathToTemplate, desktopPoolType,
                hostCountFilteringEnabled, markInaccessibleDatastore, selectVsanCompatible, prohibitVvol);

        // The set keeps one entry for a parent cluster shared by several datastores. Its order is
        // unspecified and it is not sorted by name. A parent is included even when all of its
        // datastores carry reasons.
        Set dscList = new HashSet();

        for (InventoryNode dn : dsList) {
            InventoryDatastoreNode dataStoreNode = (InventoryDatastoreNode) dn;
            InventoryDatastoreClusterNode parent = dataStoreNode.getParentCluster();
            // Only datastore clusters with SDRS enabled are returned.
            if ((parent != null) && parent.isSdrsEnabled()){
                dscList.add(parent);
            }
        }

        return new ArrayList(dscList);
    }

    /**
     * It builds a mapping between the network key and network name
     */
    public Map getNetworkMappings(VDIContext ctx, String vcId,
                                  String clusterPath) {
        Map networkMappings = new HashMap();

        // Any failure is logged and swallowed. The result is never null, but it may be empty or
        // hold only the mappings collected before the failure.
        try {
            InventoryNode root = getClusterFromVC(ctx, vcId, clusterPath, null);
            collectNetworkMappings(ctx, vcId, root, networkMappings);
        } catch (Exception e) {
            logger.error("Could not create network mappings on VC " + vcId, e);
        }

        return networkMappings;
    }

    private void collectNetworkMappings(VDIContext ctx, String vcId, InventoryNode root,
                                        Map networkMappings) {
        if ((root == null) || (root.getChildNodes() == null)) {
            return ;
        }

        for (InventoryNode node : root.getChildNodes()) {
            // Descends through folders and other containers. Compute resources are leaves here,
            // and their networks are fetched by path.
            if (!MoConstants.isComputeResourceKind(node.getMor().getType())) {
                collectNetworkMappings(ctx, vcId, node, networkMappings);
            } else {
                String nodePath = node.getPath();
                if (nodePath == null) {
                    continue;
                }
                // Each compute resource gets its own getNetworkFromVC call, which opens and
                // releases a connection of its own. The null pool type makes it default to
                // SviPersistent, and no networks are marked.
                List nodeNetworks = getNetworkFromVC(ctx, vcId, nodePath, null, false);
                if (nodeNetworks == null) {
                    continue;
                }
                for (InventoryNode network : (List<InventoryNode>) nodeNetworks) {
                    if (MoConstants.isDVSNetworkType(network.getMor().getType())) {
                        InventoryNetworkNode dvsNetwork = (InventoryNetworkNode) network;
                        String switchUuid = dvsNetwork.getNetworkKey();
                        String dvsName = dvsNetwork.getSummary().getName();
                        if (switchUuid != null && dvsName != null) {
                            // A key seen again under a later compute resource overwrites the
                            // earlier name.
                            networkMappings.put(switchUuid, dvsName);
                        }
                    } else if (MoConstants.isOpaqueNetworkType(network.getMor().getType())){
                        InventoryNetworkNode opaqueNetwork = (InventoryNetworkNode) network;
                        OpaqueNetworkSummary summary = (OpaqueNetworkSummary)opaqueNetwork.getSummary();
                        networkMappings.put(summary.getOpaqueNetworkId(),
                                summary.getName());
                    }
                }
            }
        }
    }

    public Map getNetworkLabelsFromVM(VDIContext ctx, String vmPathToTemplate,
                                      String vcId, Map /*<NetworkUuid, PortgroupName>*/ networkMappings) {
        // Insertion order follows the NIC order. A repeated NIC label overwrites the earlier
        // entry.
        Map /*<NicName, PortgroupName>*/ labelMappings = new LinkedHashMap();

        List nics = null;
        try {
            nics = getNICsFromVM(ctx, vcId, vmPathToTemplate);
        } catch (Exception e) {
            logger.error("Could not find network adapters for VM " + vmPathToTemplate
                    , e);
            // Returns null when the NICs cannot be read. This is distinct from an empty map, which
            // means the VM has no NICs.
            return null;
        }

        for (Object o : nics) {
            VirtualEthernetCard nic = (VirtualEthernetCard) o;
            String nicName = null;
            String nicPortgroupName = null;
            try {
                nicName = nic.getDeviceInfo().getLabel();
                Object backInfo = nic.getBacking();
                if (backInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                    VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackInfo =
                            (VirtualEthernetCardDistributedVirtualPortBackingInfo) backInfo;
                    // The mappings are fetched only when the first DVS or opaque NIC is met, and
                    // are then reused for the remaining NICs.
                    if (networkMappings == null) {
                        networkMappings = getNetworkMappings(ctx, vcId, vmPathToTemplate);
                    }
                    nicPortgroupName = (String) networkMappings.get(dvsBackInfo
                            .getPort().getPortgroupKey());
                } else if (backInfo instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
                    VirtualEthernetCardOpaqueNetworkBackingInfo opaqueNetworkInfo =
                        (VirtualEthernetCardOpaqueNetworkBackingInfo) backInfo;
                    if (networkMappings == null) {
                        networkMappings = getNetworkMappings(ctx, vcId, vmPathToTemplate);
                    }
                    nicPortgroupName = (String) networkMappings.get(opaqueNetworkInfo.getOpaqueNetworkId());
                } else {
                    //if non-DVS portgroup-base network
                    nicPortgroupName = nic.getDeviceInfo().getSummary();
                }
            } catch (Exception e) {
                logger.error("Could not find network adapter/label name for VM " + vmPathToTemplate, e);
            }
            if(nicName == null){
                nicName = "Unknown Network Adapter";
            }
            if (nicPortgroupName == null) {
                nicPortgroupName = "Unknown Network Label";
            }
            labelMappings.put(nicName, nicPortgroupName);
        }

        return labelMappings;
    }

    /**
     * Gets the networks of a cluster, optionally marking incompatible ones
     *
     */
    public List getNetworkFromVC(VDIContext ctx, String vcId, String clusterPath,
            Type desktopPoolType, boolean markIncompatibleNetwork) {
        Connection4 con = null;
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(clusterPath, "clusterPath == null");

        try {
            con = allocConnectionForVC(ctx, vcId);
            final InventoryManager invMan = new InventoryManager(con);

            // getting cluster managed object
            final ManagedObjectReference clusterMoRef = con
                    .getByPath(clusterPath);
            if (clusterMoRef == null) {
                throw new VCObjectNotFoundException(
                        InventoryClusterNode.class, clusterPath);
            }
            Utility.validateArgument(MoConstants.isComputeResourceKind(clusterMoRef.getType()),
                    "Unexpected cluster type: " + clusterMoRef.getType());

            // With no pool type given, the tree is built as for SviPersistent.
            if (desktopPoolType == null) {
                desktopPoolType = DesktopPool.Type.SviPersistent;
            }
            final InventoryNode root = invMan.getTreeForNetwork(clusterMoRef,
                    desktopPoolType);
            prefixNodePaths(root, clusterPath);

            List networks = new ArrayList();
            // All three network kinds go into one list, which is sorted by name before any
            // marking.
            collectNodesByType(networks, root, "Network");
            collectNodesByType(networks,
                               root,
                               "DistributedVirtualPortgroup");
            collectNodesByType(networks, root, "OpaqueNetwork");
            Collections.sort(networks, InventoryNode.NAME_COMPARATOR);

            if (markIncompatibleNetwork) {
                markNetworksIncompatible(networks, con, root, vcId);
            }
            return networks;
        } finally {
            if (con != null){
                releaseConnection(vcId, con);
            }
        }
    }

    public String getDatacenterPath(VDIContext ctx, String vcId, String path) {
        String dcPath = null;
        Connection4 con = null;

        try {
            con = allocConnectionForVC(ctx, vcId);
            dcPath = getDatacenterPath(ctx, vcId, path, con);
        } finally {
            if (con != null) {
            releaseConnection(vcId, con);
            }
        }
        return dcPath;
    }

    /**
     * Uses the caller's connection and never releases it, so the caller owns its lifetime.
     */
    public String getDatacenterPath(VDIContext ctx, String vcId, String path,
            Connection4 con) {
        Set types = new HashSet();
        types.add("Datacenter");

        return getTypedSubPath(vcId, path, types, con);
    }

    public String getClusterPath(VDIContext ctx, String vcId, String path) {
        String clusterPath = null;
        Connection4 con = null;

        try {
            con = allocConnectionForVC(ctx, vcId);

            // Both kinds are accepted, so a standalone host's compute resource counts as a cluster
            // path.
            Set types = new HashSet();
            types.add("ClusterComputeResource");
            types.add("ComputeResource");

            clusterPath = getTypedSubPath(vcId, path, types, con);
        } finally {
            if (con != null) {
                releaseConnection(vcId, con);
            }
        }
        return clusterPath;
    }

    private static String getTypedSubPath(String vcId, String path, Set types,
                                              Connection4 con) {
        long startT = TimeUtil.getElapsedTimeMillis();

        try {

            int pathIndex = 0;
            String parentPath;
            ManagedObjectReference parentMor;
            do {
                // Each pass tests the next longer prefix that ends before a "/", from the left,
                // and returns the first whose type is in types, so the outermost match wins. The
                // search starts after index 0, so a leading slash never yields an empty prefix.
                // For "/dc/host/cl/h1" and type Datacenter, "/dc" is tested first. The full path
                // itself is never tested, and running out of slashes throws
                // VCObjectNotFoundException.
                pathIndex = path.indexOf("/", pathIndex + 1);
                if (pathIndex < 0) {
                    logger.debug("The typed path can't be found : " + path);
                    throw new VCObjectNotFoundException(null, path);
                }

                parentPath = path.substring(0, pathIndex);
                parentMor = con.getByPath(parentPath);
                if (parentMor == null) {
                    throw new VCObjectNotFoundException(null, parentPath);
                }

            } while (!types.contains(parentMor.getType()));
            return parentPath;
        } finally {
            if (profilingLogger.isDebugEnabled()) {
                profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(
                        className, "getTypedSubPath"), "VCId", vcId, TimeUtil.getElapsedTimeMillis()
                        - startT));
            }
        }
    }

    /**
     * update path of all nodes by prefixing it with "clusterPath"
     *
     */
    private void prefixNodePaths(InventoryNode root, String clusterPath) {
        // No separator is inserted, so the stored node path must already start where clusterPath
        // ends. Running this twice on the same tree doubles the prefix. Every node must return a
        // non-null child list.
        if (root == null) {
            return;
        } else {
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(clusterPath);
            pathBuilder.append(root.getPath());
            root.setPath(pathBuilder.toString());
            for (InventoryNode node : root.getChildNodes()) {
                prefixNodePaths(node, clusterPath);
            }
        }
    }

    private void applyAutoGuestOs(VDIContext ctx, InventoryNode root, Connection4 con, boolean isGrid){
        applyAutoGuestOs(ctx, root, con, isGrid, null);
    }

    private void applyAutoGuestOs(VDIContext ctx, InventoryNode root,
            Connection4 con, boolean isGrid, String autoGuestOs) {
        if (root == null) {
            return;
        }

        // The guest OS list is built once, at the top call, and passed down, so the recursion
        // neither reloads the properties nor removes the grid items twice. A missing
        // "desktop.auto.GuestOS" property throws NullPointerException here, and so does a missing
        // "grid.unsupported.GuestOS" when isGrid is set.
        if (autoGuestOs == null) {
            autoGuestOs = properties
                    .getProperty("desktop.auto.GuestOS").toLowerCase()
                    + getContextSuffix(ctx);
            if (isGrid) {
                autoGuestOs = removeListItems(autoGuestOs, properties
                        .getProperty("grid.unsupported.GuestOS")
                        .toLowerCase());
            }
        }

        for (InventoryNode node : root.getChildNodes()) {
            // VM nodes are checked against the list. Every other node is searched further, and the
            // root itself is never checked.
            if (MoConstants.isVmType(node.getMor().getType())) {
                checkGuestOsSupported((InventoryVMNode) node, autoGuestOs,
                        true);
            } else {
                applyAutoGuestOs(ctx, node, con, isGrid, autoGuestOs);
            }
        }
    }

    /**
     * Splits both lists on commas with any surrounding whitespace and removes exact,
     * case-sensitive matches. Arrays.toString gives "[a, b]", and the brackets are then cut off.
     * For example, "win7, win8,win10" minus "win8" gives "win7, win10". If every item is removed,
     * the result is "".
     */
    private static String removeListItems(String items, String removeList) {
        if (items == null || removeList == null) {
            return items;
        }

        List itemList = new LinkedList(Arrays.asList(items.trim().split("\\s*,\\s*")));
        List removeItemList = Arrays.asList(removeList.trim().split("\\s*,\\s*"));
        itemList.removeAll(removeItemList);
        String itemListStr = Arrays.toString(itemList.toArray());
        return itemListStr.toString().substring(1, itemListStr.length() - 1);
    }

    private void filterInaccessibleDatastores(List datastores,
                                              final Connection4 con,
                                              String pathToTemplate) {
        // With no template there is nothing to compare against, so no datastore is marked.
        if (pathToTemplate == null) {
            // there is no template. let's not filter
            return;
        }

        final String minApiVersion = "2.5";
        final String minUpdateVersion = "0";
        final String apiVersion = con.getServiceContent().getAbout().getApiVersion();
        final String updateVersion = "0";
        // When isVersionInRange reports the API version as within range from 2.5, nothing is
        // marked. Template access is checked only when it does not. Both update versions are fixed
        // at "0".
        final boolean versionInRange = isVersionInRange(
                minApiVersion, minUpdateVersion, apiVersion, updateVersion);
        if (versionInRange) {
            return;
        }

        // getting template managed object
        final ManagedObjectReference templateMoRef = con.getByPath(pathToTemplate);
        if (templateMoRef == null) {
            throw new VCObjectNotFoundException(InventoryVMNode.class, pathToTemplate);
        }
        final InventoryManager invMan = new InventoryManager(con);
        // A template with no snapshots, or with no datastore list, leaves every datastore
        // unmarked.
        final Object snapshotList = invMan.getProperty(templateMoRef, "snapshot");
        if (snapshotList == null) {
            return;
        }

        final Object templateDsMorList = invMan.getProperty(templateMoRef, "datastore");
        if (templateDsMorList == null) {
            return;
        }

        // mark datastores the template cannot access
        Set accessibleDsMoIds = new HashSet();
        // Datastores are matched by managed object value only, not by type plus value.
        for (ManagedObjectReference templateDsMoRef : (List<ManagedObjectReference>) templateDsMorList) {
            accessibleDsMoIds.add(templateDsMoRef.getValue());
        }
        for (InventoryNode dn : (List<InventoryNode>) datastores) {
            if (MoConstants.isDatastoreType(dn.getMor().getType()) &&
                   !accessibleDsMoIds.contains(dn.getMor().getValue())) {
                logger.debug("Datastore " + dn.getName() + " is not accessible by template " +
                        pathToTemplate);
                InventoryDatastoreNode datastore = (InventoryDatastoreNode) dn;
               datastore.addReason(InventoryDatastoreNode.
                                   IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
            }
        }
    }

    private void filterVmfsDatastoresByHostCount(List datastores, Connection4 con,
            InventoryNode root) {
        // Marks VMFS datastores accessed by more hosts than the configured maximum,
        // which depends on the ESX versions of the hosts and the VMFS version.

        // The number of hosts to be considered here is total number in a cluster in VC

        ManagedObjectReference rootMor = root.getMor();
        Utility.validateArgument(MoConstants.isComputeResourceKind(rootMor.getType()),
                "Expect cluster or compute resouce nodes: " + root.getPath());
        // Standalone compute resources are never marked. Only cluster nodes go on to the host
        // count checks.
        if (MoConstants.isComputeResourceType(rootMor.getType())) {
            // standalone host shall not be filtered
            return;
        }

        InventoryClusterNode cluster = (InventoryClusterNode) root;
        List hosts = cluster.getHosts();
        // Starts true, so a null host list, or hosts that report no version, count as all running
        // 5.1 or later. The loop stops at the first host below 5.1.
        boolean allClusterHostsEsx51 = true;
        if (hosts != null) {

            List hostList = hosts;

            // fetch host version
            List hostVersionProperty = new ArrayList();
            hostVersionProperty.add("config.product.version");

            InventoryManager invMgr = new InventoryManager(con);
            // One property query covers every host in the cluster.
            Map allHostProperties = invMgr.getObjectProperties(hostList, "HostSystem", null, hostVersionProperty);

            // hosts without a version are skipped
            for (Object obj: allHostProperties.values()) {
                Map propertyValues = (Map)obj;
                String hostVersion = (String) propertyValues
                        .get("config.product.version");
                if (!StringUtils.isEmpty(hostVersion)
                        && VCUtils.compareVersions(hostVersion,
                                "5.1") < 0) {
                    allClusterHostsEsx51 = false;
                    break;
                }
            }
        }
        String maxHostsWithOtherOsEsxFor32Hosts = properties.getProperty(
                "svi.MaxClusterHosts");
        String maxHostsFor32HostEnvironmentWithEsx51 = properties.getProperty(
                "mnnext.MaxClusterHosts");
        // A missing or non-numeric max host property throws NumberFormatException. This happens
        // even when no datastore is VMFS.
        int maxHostsWithOtherOs = Integer.parseInt(maxHostsWithOtherOsEsxFor32Hosts);
        int maxHostsWithEsx51 = Integer.parseInt(maxHostsFor32HostEnvironmentWithEsx51);

        // compare number of hosts connected with max allowed
        int totalDeviceConnected = hosts != null ? hosts.size() : 0;
        if (logger.isDebugEnabled()) {
            logger.debug("Filtering VMFS datastores with " + totalDeviceConnected + " hosts in the cluster.");
        }
        String clusterName = cluster.getName();
        for (InventoryNode dn : (List<InventoryNode>) datastores) {
            if (!(dn instanceof InventoryDatastoreNode)) {
                continue;
            }
            InventoryDatastoreNode datastore = (InventoryDatastoreNode) dn;
            if ("VMFS".equalsIgnoreCase(datastore
                    .getFileType())) {
                String datastoreName = datastore.getName();
                String vmfsVersion = datastore.getVmfsVersion();
                if (allClusterHostsEsx51) {
                    if (totalDeviceConnected > maxHostsWithEsx51) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                    + " with all hosts running ESX 5.1 and above exceeds max host number: "
                                    + maxHostsWithEsx51 + " for datastore "
                                    + datastoreName);
                        }
                        datastore
                                .addReason(InventoryDatastoreNode.IncompatibleReason.ESX51_TOO_MANY_HOSTS32);                           

                    }
                } else if (totalDeviceConnected > maxHostsWithOtherOs) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                        + " without all hosts running ESX 5.1 and above exceeds max host number: "
                                        + maxHostsWithOtherOs + " for datastore "
                                        + datastoreName);
                        }
                        datastore
                            .addReason(InventoryDatastoreNode.IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8);
                }

                // VMFS version 5.0 or above
                if (VCUtils.compareVersions(vmfsVersion,
                        "5.0") >= 0) {
                    if (totalDeviceConnected > maxHostsWithEsx51) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                    + " exceeds max host number: "
                                    + maxHostsWithEsx51 + " for datastore "
                                    + datastoreName
                                    + " with VMFS 5.0 or above version "
                                    + vmfsVersion);
                        }
                        datastore
                                .addReason(InventoryDatastoreNode.IncompatibleReason.VMFS5_TOO_MANY_HOSTS32);

                    }
                } else {
                    if (totalDeviceConnected > maxHostsWithOtherOs) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Cluster " + clusterName
                                    + " exceeds max host number: "
                                    + maxHostsWithOtherOs + " for datastore "
                                    + datastoreName
                                    + " with below 5.0 VMFS version "
                                    + vmfsVersion);
                        }
                        datastore.addReason(InventoryDatastoreNode.
                                            IncompatibleReason.
                                            NO_VMFS5_TOO_MANY_HOSTS8);
                    }
                }
            }
        }
    }

}
