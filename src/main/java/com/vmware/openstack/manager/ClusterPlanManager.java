/*
 * Builds node placement plans for cluster create and resize requests and turns them into NodeRead
 * lists grouped by node group. createClusterPlan validates the vCenter cluster and its networks,
 * gives node groups default storage sizes, and cuts each static network's IP blocks down to the
 * number of nodes that use that network. It then either asks the clustering service for a new
 * placement or rebuilds the stored one, and allocates static IPs. resizeClusterPlan instead
 * replans around the cluster's existing nodes and passes on the addresses they already hold. The
 * collaborators come in through setters and are used without null checks, and the given spec's
 * storage, networkings and network config are changed in place.
 */
package com.vmware.openstack.manager;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterDeployment.DeploymentType;
import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.IpConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.NodeRead;
import com.vmware.openstack.apitypes.StorageRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.ClusterProfileEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.NetworkException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.service.resmgmt.IResourceService;
import com.vmware.openstack.spectypes.NicSpec;
import com.vmware.openstack.spectypes.VcCluster;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.IpAddressUtil;
import com.vmware.openstack.utils.JobUtils;
import com.vmware.openstack.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class ClusterPlanManager {
    private static final Logger logger = Logger
            .getLogger(ClusterPlanManager.class);

    private INetworkService networkMgr;

    private IClusteringService clusteringService;

    private ClusterConfigManager clusterConfigMgr;
    private IClusterEntityManager clusterEntityMgr;
    private IResourceService resMgr;

    public IResourceService getResMgr() {
        return resMgr;
    }

    @Autowired
    public void setResMgr(IResourceService resMgr) {
        this.resMgr = resMgr;
    }

    public INetworkService getNetworkMgr() {
        return networkMgr;
    }

    public void setNetworkMgr(INetworkService networkMgr) {
        this.networkMgr = networkMgr;
    }

    public IClusteringService getClusteringService() {
        return clusteringService;
    }

    public void setClusteringService(IClusteringService clusteringService) {
        this.clusteringService = clusteringService;
    }

    public ClusterConfigManager getClusterConfigMgr() {
        return clusterConfigMgr;
    }

    public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
        this.clusterConfigMgr = clusterConfigMgr;
    }

    public IClusterEntityManager getClusterEntityMgr() {
        return clusterEntityMgr;
    }

    @Autowired
    public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
        this.clusterEntityMgr = clusterEntityMgr;
    }

    /**
     * The order of steps matters: validation comes first, then resource and network expansion,
     * which rewrite createSpec, then the replan check, placement and IP allocation, all working on
     * that rewritten spec.
     */
    public List<NodeRead> createClusterPlan(ClusterCreate createSpec)
            throws Exception {
        final String name = createSpec.getName();
        logger.info("ClusteringService, creating cluster plan " + name);

        // perform validation checks
        VcCluster vcCluster = clusterConfigMgr.getVcCluster(createSpec);
        clusterConfigMgr.validateVcCluster(vcCluster, createSpec.fetchDeploymentType());
        clusterConfigMgr.validateNetworkConnectivities(name, vcCluster, clusterConfigMgr.getNetworksExceptMetaDataNetwork(createSpec));
        // With NSX-V on and no green panel, the metadata network's port group is also checked from
        // the edge cluster; only the first nova VC (index 0) decides which check runs.
        if (createSpec.checkNSXVEnabled() && !CommonUtil.isGreenPanel(createSpec)) {
			String metaDataNetwork = createSpec.findMetaDataNetworkPortGroup(createSpec.getNetworkings());
			Pair<String, String> edgeClusterPair = createSpec.fetchEdgeCluster();
			// The edge cluster pair's key and value become the first two VcCluster constructor
			// arguments; the third is left null.
			VcCluster edgeCluster = new VcCluster(edgeClusterPair.getKey(), edgeClusterPair.getValue(),
					null);
			Set<String> networks = new HashSet<String>();
			networks.add(metaDataNetwork);
			String vcHostname = createSpec.getNovaVC(0);
			boolean isManagementComputeVc = createSpec.checkNovaIsManagementVC(0);
			// When the first nova VC is also the management VC, the edge cluster is checked as is;
			// otherwise its moid is first passed through updateVcClusterMoref and then checked
			// against that VC's hostname.
			if (isManagementComputeVc) {
				clusterConfigMgr.validateNetworkConnectivities(name, edgeCluster, networks);
			} else {
				edgeCluster
						.setMoid(clusterConfigMgr.updateVcClusterMoref(edgeCluster.getMoid()));
				clusterConfigMgr.validateNetworkConnectivities(name, edgeCluster, vcHostname,
						networks);
			}
		}
        clusterConfigMgr.expandComputeResourceConf(createSpec);
        // Runs after expandComputeResourceConf, so the host count check sees the expanded spec.
        clusterConfigMgr.validateVcClusterHostNumber(resMgr, createSpec, vcCluster);

        // Checking network information
        expandResourceConfig(createSpec);
        expandNetworkConfig(createSpec, createSpec.getNetworkings());
        // generate (agnostic) placement plan
        final boolean needReplan = isPlacementReplanNeeded(createSpec);
        // Dropped only after expandNetworkConfig has sized its IP blocks, so placement no longer
        // carries the metadata network.
        createSpec.getNetworkConfig().remove(NetTrafficType.METADATA_NETWORK);
        logger.info("Cluster spec before plan: " + name);
        // call placement
        List<BaseNode> plan = null;
        if (needReplan) {
            logger.info("Start generating node placement plan for cluster "
                    + name);
            plan = clusteringService.getPlacementPlan(createSpec, null,
                    resMgr.getVcCluster(vcCluster.getMoid()));
        } else {
            logger.info("Skip the node placement planning and use existing plan for cluster "
                    + name);
            // Reached only when the cluster and its profile already exist and the vCenter cluster
            // settings match the stored profile, so the placement saved in the cluster's "plan"
            // attribute is rebuilt.
            plan = getOriginalPlacementPlan(createSpec);
        }

        // Null is passed for occupied IPs here, whereas the resize path passes the addresses its
        // existing nodes hold.
        clusteringService.allocateStaticIp(plan, createSpec.getNetworkings(), null);

        // convert to cluster plan for output
        return getClusterPlan(createSpec, plan);
    }

    /**
     * Defaults to true, so a new cluster (findByName returns null) or one with no stored profile
     * always gets a fresh placement; only a matching compareVcClustersSettings result turns it to
     * false.
     */
    private boolean isPlacementReplanNeeded(ClusterCreate clusterSpec) {
        boolean anythingChanged = true;
        String clusterName = clusterSpec.getName();
        ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
        if (cluster != null) {
            ClusterProfileEntity clusterProfile = clusterEntityMgr
                    .findClusterProfileByName(clusterName);
            if (null != clusterProfile) {
                ClusterCreate oldSpec = clusterProfile.getProfile();
                anythingChanged = !clusterSpec
                        .compareVcClustersSettings(oldSpec);
            }
        }
        return anythingChanged;
    }

    /**
     * Rebuilds BaseNodes from the JSON list kept in the cluster's "plan" attribute, reading each
     * entry's "name", "hostname" and "targetSystemDs" keys.
     */
    private List<BaseNode> getOriginalPlacementPlan(ClusterCreate clusterSpec) {
        List<BaseNode> plan = new ArrayList<BaseNode>();

        ClusterEntity cluster = clusterEntityMgr.findByName(clusterSpec
                .getName());
        String previousPlan = cluster.getAttributes().get("plan");
        List<Map<String, String>> nodeList = CommonUtil.getObjectByJsonString(
                previousPlan, List.class);

        for (Map<String, String> m : nodeList) {
            BaseNode node = new BaseNode();

            String vmName = m.get("name");
            node.setVmName(vmName);
            // The node group is the second dash-separated part of the VM name; for example
            // "c1-controller-0" gives "controller", and a name with no dash throws
            // ArrayIndexOutOfBoundsException.
            String nodeGroupName = vmName.split("-")[1];
            node.setNodeGroup(clusterSpec.getNodeGroup(nodeGroupName));
            node.setTargetHost(m.get("hostname"));
            node.setTargetDs(m.get("targetSystemDs"));
            // Called only after the node group has been set on the node.
            node.initNics(clusterSpec);

            plan.add(node);
        }

        return plan;
    }

    /**
     * The outer loop over node groups fixes the output order: nodes appear in the spec's node
     * group order, then in plan order within each group. Plan nodes whose group name matches no
     * group in the spec are left out.
     */
    private List<NodeRead> getClusterPlan(ClusterCreate createSpec, List<BaseNode> plan) {
        List<NodeRead> nodes = new ArrayList<NodeRead>();

        for (NodeGroupCreate ngCreate: createSpec.getNodeGroups()) {
            for (BaseNode nodePlan : plan) {
                if (nodePlan.getNodeGroup().getName().equals(ngCreate.getName())) {
                    NodeRead node = new NodeRead();
                    node.setName(nodePlan.getVmName());
                    node.setHostName(nodePlan.getTargetHost());
                    node.setTargetSystemDs(nodePlan.getTargetDs());
                    node.setCpuNumber(nodePlan.getCpu());
                    node.setMemory(nodePlan.getMem());
                    node.setIpConfigs(convertToIpConfigInfo(nodePlan.getNics()));
                    node.setRoles(ngCreate.getRoles());

                    nodes.add(node);
                }
            }
        }

        return nodes;
    }

    /**
     * Groups NIC addresses by traffic type, and each definition's index is its position in that
     * type's list. For example, index 2 on an empty list pads it to [null, null, null] and then
     * puts the entry at position 2; positions no NIC fills stay null.
     */
    private Map<NetTrafficType, List<IpConfigInfo>> convertToIpConfigInfo(Map<String, NicSpec> nics) {
        Map<NetTrafficType, List<IpConfigInfo>> ipConfigInfo = new HashMap<>();
        if (nics != null) {
            for (NicSpec nicSpec : nics.values()) {
                for (NicSpec.NetTrafficDefinition netDef : nicSpec.getNetTrafficDefinitionSet()) {
                    if (!ipConfigInfo.containsKey(netDef.getTrafficType())) {
                        ipConfigInfo.put(netDef.getTrafficType(), new ArrayList<>());
                    }
                    List<IpConfigInfo> ipInfo = ipConfigInfo.get(netDef.getTrafficType());
                    IpConfigInfo newIpConfig = new IpConfigInfo(netDef.getTrafficType(),
                            nicSpec.getNetworkName(), nicSpec.getPortGroupName(),
                            nicSpec.getIpv4Address());
                    if (netDef.getIndex() + 1 > ipInfo.size()) {
                        while (ipInfo.size() < netDef.getIndex() + 1) {
                            ipInfo.add(null);
                        }
                    }
                    // Removing and then adding at the same index replaces the padded slot, so a
                    // later NIC with the same type and index overwrites an earlier one.
                    ipInfo.remove(netDef.getIndex());
                    ipInfo.add(netDef.getIndex(), newIpConfig);
                }
            }
        }
        return ipConfigInfo;
    }

    /**
     * Rebuilds the spec with the target instance count for nodeGroupName, then plans placement
     * around the nodes that already exist rather than from scratch.
     */
    @Transactional
    public List<NodeRead> resizeClusterPlan(String clusterName,
            String nodeGroupName, int instanceNum) {

        ValidationUtils.validateClusterResize(clusterEntityMgr, resMgr, clusterConfigMgr,
                clusterName, nodeGroupName, logger);

        // get existing nodes
        ClusterCreate clusterSpec = clusterConfigMgr.getClusterConfig(
                clusterName, false, nodeGroupName, instanceNum);
        List<BaseNode> existedNodes = JobUtils.getExistingNodes(clusterSpec,
                clusterEntityMgr);

        VcCluster vcCluster = clusterConfigMgr.getVcCluster(clusterSpec);

        Map<String, Set<String>> occupiedIps = new HashMap<String, Set<String>>();
        // Drops the nodes that have no VM, so placement plans them again, and fills occupiedIps so
        // static allocation below can account for addresses already held.
        JobUtils.removeNonExistNodes(existedNodes, occupiedIps);
        // The existing nodes are passed as the starting plan, so only the added or removed nodes
        // should be placed again.
        List<BaseNode> plan = clusteringService.getPlacementPlan(clusterSpec,
                existedNodes, resMgr.getVcCluster(vcCluster.getMoid()));

        clusteringService.allocateStaticIp(plan, clusterSpec.getNetworkings(),
                occupiedIps);

        return getClusterPlan(clusterSpec, plan);
    }

    /**
     * Reserves the LARGE deployment VIP and the NSX-V meta service IP first. It then counts, for
     * each network, how many instances use it. For example, with networks [mgmt, api], group A (3
     * instances) on mgmt only and group B (2 instances) on both, the counts are [5, 2].
     */
    private void expandNetworkConfig(ClusterCreate clusterSpec, List<NetworkAdd> networkAdds) {
        if (clusterSpec.fetchDeploymentType() == DeploymentType.LARGE) {
            clusterSpec.reserveInternalVIP(networkAdds);
        }
        if(clusterSpec.checkNSXVEnabled()){
        	clusterSpec.reserveIPForMetaService(networkAdds);
        }

        List<String> networkNames = fetchNetworkNameList(clusterSpec, networkAdds);
        // Indexed in parallel with networkNames; allocatNetworkIp depends on the two staying
        // aligned.
        int[] instanceNumsByNetworkNames = new int[networkNames.size()];
        for (NodeGroupCreate group : clusterSpec.getNodeGroups()) {
            List<String> groupOfNetworkNames = 
                    fetchNetworkNameListByTrafficTypes(clusterSpec, group.getNetTrafficTypeByRoles(), networkAdds);
            int index = 0;
            for (String networkName : networkNames) {
                if (groupOfNetworkNames.contains(networkName)) {
                    instanceNumsByNetworkNames[index] += group.getInstanceNum();
                }
                index++;
            }
        }

        logger.info("networkNames: "
                + CommonUtil.dumpJsonStringForObject(networkNames));
        logger.info("networkAdds: "
                + CommonUtil.dumpJsonStringForObject(networkAdds));
        logger.info("instanceNumsByNetworkNames: "
                + CommonUtil.dumpJsonStringForObject(instanceNumsByNetworkNames));

        allocatNetworkIp(networkNames, networkAdds,
                instanceNumsByNetworkNames);

        // networkAdds is the same list that allocatNetworkIp trimmed and pruned, so unused
        // networks are already gone when it is stored back.
        clusterSpec.setNetworkings(networkAdds);
    }

    /**
     * Collects each distinct network name across all traffic types, keeping the first occurrence.
     * The order follows HashMap iteration over traffic types, so it is not fixed.
     */
    private List<String> fetchNetworkNameList(ClusterCreate clusterSpec, List<NetworkAdd> networkAdds) {
        List<String> networkNames = new ArrayList<String>();
        Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> networkConfigInfo = 
                validateAndConvertNetNamesToNetConfigs(networkAdds, clusterSpec.getNetworkConfig());

        for (Map.Entry<NetTrafficType, List<NetConfigInfo>> netConfig :  networkConfigInfo.entrySet()) {

            for (NetConfigInfo net : netConfig.getValue()) {
                if (!networkNames.contains(net.getNetworkName())) {
                    networkNames.add(net.getNetworkName());
                }
            }
        }
        return networkNames;
    }

    /**
     * Works like fetchNetworkNameList but keeps only the traffic types in trafficTypes. It re-runs
     * the port group validation on every call, once per node group.
     */
    private List<String> fetchNetworkNameListByTrafficTypes(ClusterCreate clusterSpec, 
            Set<NetTrafficType> trafficTypes, List<NetworkAdd> networkAdds) {
        List<String> networkNames = new ArrayList<String>();
        Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> networkConfigInfo = 
                validateAndConvertNetNamesToNetConfigs(networkAdds, clusterSpec.getNetworkConfig());

        for (Map.Entry<NetTrafficType, List<NetConfigInfo>> netConfig :  networkConfigInfo.entrySet()) {
            if (trafficTypes.contains(netConfig.getKey())) {
                for (NetConfigInfo net : netConfig.getValue()) {
                    if (!networkNames.contains(net.getNetworkName())) {
                        networkNames.add(net.getNetworkName());
                    }
                }
            }
        }
        return networkNames;
    }

    /**
     * Maps each traffic type's network names to NetConfigInfo entries that carry the port group.
     * The port group comes from the last NetworkAdd with a matching name, or is null if none
     * matches.
     */
    private Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> validateAndConvertNetNamesToNetConfigs(
            List<NetworkAdd> networkAdds,
            Map<NetTrafficType, List<String>> netNamesInfo) {
        Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> netConfigs =
                new HashMap<NetConfigInfo.NetTrafficType, List<NetConfigInfo>>();
        Map<String, Set<String>> port2names = new HashMap<>();

        for (NetTrafficType type : netNamesInfo.keySet()) {
            netConfigs.put(type, new ArrayList<>());

            for (String name : netNamesInfo.get(type)) {
                // Convert name to port groups
                String pg = null;

                for (NetworkAdd network: networkAdds) {
                    if (network.getName().equals(name)) {
                        pg = network.getPortGroup();
                    }
                }

                NetConfigInfo netConfig = new NetConfigInfo(type, name, pg);
                netConfigs.get(type).add(netConfig);

                // The names are kept in a set per port group, so one network listed under two
                // traffic types counts once. Two different names that resolve to the same port
                // group, including two with no match (both null), raise PG_REFERENCED_MULTI_TIMES.
                if (!port2names.containsKey(pg)) {
                    port2names.put(pg, new HashSet<>());
                }
                port2names.get(pg).add(name);
            }
        }

        // Now check if port group is used by multiple networks.
        for (String pg : port2names.keySet()) {
            if (port2names.get(pg).size() > 1) {
                throw BddException.PG_REFERENCED_MULTI_TIMES();
            }
        }

        return netConfigs;
    }

    /**
     * Every network with a non-zero count must be in providedNetwork, or NOT_FOUND is thrown.
     * Static networks get their IP blocks cut to exactly that count, while DHCP networks are left
     * as they are. Networks with a zero count are then removed from providedNetwork.
     */
    private void allocatNetworkIp(List<String> networkNames,
            List<NetworkAdd> providedNetwork, int[] groupOfInstanceNums) {
        int index = 0;

        for (String networkName : networkNames) {
            if (groupOfInstanceNums[index] == 0) {
                // skip
            } else {
                NetworkAdd networkAdd = findNetworkByName(providedNetwork,
                        networkName);
                if (networkAdd == null) {
                    logger.error(String.format(
                            "Network %s has not been defined.", networkName));
                    throw BddException.NOT_FOUND("Network", networkName);
                }

                if (!networkAdd.getIsDhcp()) {
                    logger.debug("using static ip.");
                    long newNum = groupOfInstanceNums[index];

                    networkAdd.setIpBlocks(getAllocPlan(networkAdd, newNum));
                }
            }
            index++;
        }

        logger.info("networkNames: "
                + CommonUtil.dumpJsonStringForObject(networkNames));
        logger.info("providedNetwork: "
                + CommonUtil.dumpJsonStringForObject(providedNetwork));
        logger.info("groupOfInstanceNums: "
                + CommonUtil.dumpJsonStringForObject(groupOfInstanceNums));

        // remove networks that no node group uses
        index = 0;
        // Removal goes through the iterator so the list can be changed while it is being walked,
        // and it drops every entry with that name.
        for (int i : groupOfInstanceNums) {
            if (i == 0) {
                String networkName = networkNames.get(index);

                Iterator<NetworkAdd> iterator = providedNetwork.iterator();
                while(iterator.hasNext()) {
                    NetworkAdd network = iterator.next();
                    if (network.getName().equals(networkName)) {
                        logger.info("Remove network: " + networkName);
                        iterator.remove();
                    }
                }
            }
            index++;
        }
    }

    private NetworkAdd findNetworkByName(List<NetworkAdd> providedNetwork,
            String name) {
        for (NetworkAdd network : providedNetwork) {
            if (network.getName().equals(name)) {
                return network;
            }
        }
        return null;
    }

    /**
     * Sums the inclusive size of every block and throws OUT_OF_IP_ADDR if the total is below
     * count. That check also keeps iter.next from running past the last block in the loop below.
     */
    private List<IpBlock> getAllocPlan(NetworkAdd network, long count) {
        List<IpBlock> ipBlocks = network.getIpBlocks();
        int ipNum = 0;
        for (IpBlock ipBlock : ipBlocks) {
            ipNum += IpAddressUtil.getAddressAsLong(ipBlock.getEndIp())
                    - IpAddressUtil.getAddressAsLong(ipBlock.getBeginIp()) + 1;
        }

        if (ipNum < count) {
            logger.error("insufficient IP address resources: requested "
                    + count);
            throw NetworkException.OUT_OF_IP_ADDR();
        }
        Iterator<IpBlock> iter;
        // This is the same list as ipBlocks; the caller replaces it on the network with the
        // returned list.
        List<IpBlock> freeBlocks = network.getIpBlocks();

        List<IpBlock> newAssigned = new ArrayList<IpBlock>();
        // Takes whole blocks while count covers them and cuts the first block that is larger than
        // what is left. For example, with blocks of 4 and 11 addresses and count 6, the first is
        // taken whole, count drops to 2, and the second is cut to its first 2 addresses.
        for (iter = freeBlocks.iterator(); count > 0;) {
            IpBlock curr = iter.next();

            long curr_len = IpAddressUtil.getAddressAsLong(curr.getEndIp())
                    - IpAddressUtil.getAddressAsLong(curr.getBeginIp()) + 1;
            if (count >= curr_len) {
                newAssigned.add(curr);
                count -= curr_len;
                continue;
            }
            // found at this range
            newAssigned.add(new IpBlock(curr.getBeginIp(), IpAddressUtil
                    .getAddressFromLong(
                            IpAddressUtil.getAddressAsLong(curr.getBeginIp())
                                    + count - 1).getHostAddress()));
            count = 0;
        }
        logger.info("alloc plan request success: IPs " + newAssigned);

        return newAssigned;
    }

    /**
     * Makes sure every node group has a StorageRead object and resets its size to 0. Only groups
     * with the Database, Controller, Ceilometer, GnocchiStorage or SwiftStorage role get a data
     * disk.
     */
    private void expandResourceConfig(ClusterCreate createSpec) {
        for (NodeGroupCreate group : createSpec.getNodeGroups()) {
            if (group.getStorage() == null) {
                StorageRead storage = new StorageRead();
                group.setStorage(storage);
            }
            StorageRead storage = group.getStorage();
            // Resetting to 0 overwrites any size given in the request, so only the configured
            // value below can set a non-zero size.
            storage.setSizeGB(0);

            group.getRoles();
            final boolean isDatabaseNode = group.getRoles().contains(
                    NodeGroupRole.Database.name());
            final boolean isControllerNode = group.getRoles().contains(
                    NodeGroupRole.Controller.name());
            final boolean isCeilometerNode = group.getRoles().contains(
                    NodeGroupRole.Ceilometer.name());
            final boolean isGnocchiStorageNode = group.getRoles().contains(
                    NodeGroupRole.GnocchiStorage.name());
            final boolean isSwiftControllerNode = group.getRoles().contains(
                    NodeGroupRole.SwiftStorage.name());
            if (isDatabaseNode || isControllerNode || isCeilometerNode
                    || isGnocchiStorageNode || isSwiftControllerNode) {
                // The size comes from the "oms.datadisk_size" setting and falls back to 60 GB when
                // it is not set.
                int diskSize = Configuration.getInt("oms.datadisk_size",
                        60);
                storage.setSizeGB(diskSize);
            }
        }
    }

}
