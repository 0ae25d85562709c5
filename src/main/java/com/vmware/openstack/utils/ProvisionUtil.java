/*
 * Builds the ClusterCreate used for provisioning from a user ClusterSpec. getClusterTemplate
 * assembles node groups for one deployment type from JSON template files read through
 * loadTemplate, and sizes them from Configuration keys. ToClusterCreate starts from that template
 * and layers on, in order, spec attributes, optional ceilometer and swift node groups,
 * backend-specific DHCP and DVS handling, and attributes for the controller, compute and load
 * balancer groups. ValidateClusterSpec checks required fields and attribute keys with assert
 * statements, so it checks nothing unless the JVM runs with assertions enabled. All members are
 * static, and no state is kept between calls.
 */
package com.vmware.openstack.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.ClusterSpec;
import com.vmware.openstack.apitypes.ComputeCluster;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetworkMapping;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.aurora.util.AuAssert;
import com.vmware.openstack.apitypes.OpenstackNetworkInfo;
import com.vmware.openstack.apitypes.ServiceGroup;
import com.vmware.openstack.apitypes.ServiceRole;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.spectypes.VcCluster;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class ProvisionUtil {

    private static final Logger logger = Logger.getLogger(ProvisionUtil.class);

    // Minimal verification of the cluster spec.
    public static void ValidateClusterSpec(ClusterSpec spec) {
        // validate all the enhanced vcenter info.
        for (ComputeCluster computeCluster
                : spec.getOpenstackInfo().getCompute().getComputeClusters()) {
            // Every compute cluster in the OpenStack compute info must carry a name, moid,
            // datastore regex and vCenter IP.
            assert computeCluster.getClusterName() != null;
            assert computeCluster.getClusterMoid() != null;
            assert computeCluster.getDatastoreRegex() != null;
            assert computeCluster.getVcenterIp() != null;
        }
        NetworkMapping networkMapping = spec.getNetworkMapping();
        assert networkMapping.getManagementNetwork() != null;
        assert networkMapping.getExternalNetwork() != null;
        assert networkMapping.getDataNetwork() != null;
        assert networkMapping.getMeataDataNetwork() != null;

        // validate public info.
        assert spec.getPublicAccessInfo() != null;

        // verify openstack attributes
        Map<String, String> osAttrs = spec.getOpenstackInfo().toAttributes();
        // Only key presence is checked on the map returned by toAttributes, not the value stored
        // under the key.
        assert osAttrs.containsKey("vcenter_insecure");

        // verify network attrs
        OpenstackNetworkInfo network = spec.getOpenstackInfo().getNetwork();
        Map<String, String> nwAttrs = network.toAttributes();
        // Only NSXV and NSXV3 have required network keys; any other backend type, such as DVS,
        // passes with no network attribute check.
        switch (network.getBackendType()) {
            case NSXV:
                assert nwAttrs.containsKey("nsxv_manager");
                assert nwAttrs.containsKey("nsxv_username");
                assert nwAttrs.containsKey("nsxv_password");
                assert nwAttrs.containsKey("nsxv_vdn_scope_moref");
                assert nwAttrs.containsKey("nsxv_edge_cluster_name");
                assert nwAttrs.containsKey("nsxv_edge_cluster_moref");
                assert nwAttrs.containsKey("nsxv_dvs_moref");
                assert nwAttrs.containsKey("nsxv_dvs_name");
                assert nwAttrs.containsKey("nsxv_external_network_name");
                assert nwAttrs.containsKey("nsxv_exclusive_router_appliance_size");
                assert nwAttrs.containsKey("nsxv_edge_ha");
                break;
            case NSXV3:
                assert nwAttrs.containsKey("nsxv3_api_managers");
                assert nwAttrs.containsKey("nsxv3_api_username");
                assert nwAttrs.containsKey("nsxv3_api_password");
                assert nwAttrs.containsKey("nsxv3_default_overlay_tz");
                assert nwAttrs.containsKey("nsxv3_default_vlan_tz");
                assert nwAttrs.containsKey("nsxv3_default_tier0_router");
                assert nwAttrs.containsKey("nsxv3_native_md_proxy");
                assert nwAttrs.containsKey("nsxv3_native_dhcp_profile");
                assert nwAttrs.containsKey("nsxv3_md_shared_password");
                assert nwAttrs.containsKey("nsxv3_edge_cluster_uuid");
                assert nwAttrs.containsKey("nsxv3_edge_cluster_name");
                assert nwAttrs.containsKey("nsxv3_native_md_proxy_oms_create");
                assert nwAttrs.containsKey("nsxv3_native_dhcp_profile_oms_create");
                break;
        }

        // verify the required openstack attributes
        assert osAttrs.containsKey("keystone_backend");
        assert osAttrs.containsKey("admin_user");
        assert osAttrs.containsKey("admin_password");
        assert osAttrs.containsKey("admin_tenant_name");
        assert osAttrs.containsKey("region_name");
        assert osAttrs.containsKey("cinder_folder");
        assert osAttrs.containsKey("glance_folder");
    }

    /**
     * Steps run in a fixed order: the template fixes the node groups, extra groups are appended,
     * DHCP is handled, and only then are the controller, compute and load balancer groups looked
     * up by role. Those roles must therefore still be present after the DHCP step. Any exception
     * from reading the ceilometer or swift JSON files propagates to the caller.
     */
    public static ClusterCreate ToClusterCreate(ClusterSpec spec) throws Exception {
        // get cluster template
        ClusterCreate cluster = getClusterTemplate(spec.getDeploymentType());

        // Set cluster attributes
        Map<String, String> clusterAttrs = new HashMap<String, String>(10);
        if (CollectionUtils.isNotEmpty(cluster.getAttributes().entrySet())) {
            clusterAttrs.putAll(cluster.getAttributes());
        }
        if (null != spec.getAttributes() && CollectionUtils.isNotEmpty(spec.getAttributes().entrySet())) {
            spec.getAttributes().forEach((k, v) -> clusterAttrs.merge(k, v, (s1, s2) -> null));
        }
        cluster.setAttributes(clusterAttrs);

        // if we have ceilometer enabled, add ceilometer node groups to deploy spec
        if (null != spec.getAttributes()) {
            // Only the value "true", in any letter case, enables ceilometer. The template's node
            // groups are copied into a growable list, the groups read from
            // CeilometerNodeGroups.json are appended, and the array is replaced. The flag is then
            // written back into the cluster attributes as lowercase "true".
            if (spec.getAttributes().containsKey("ceilometer_enabled") &&
                    spec.getAttributes().get("ceilometer_enabled").equalsIgnoreCase("true")) {
                List<NodeGroupCreate> nodeGroups = new ArrayList<>(Arrays.asList(cluster.getNodeGroups()));
                String filePath = "CeilometerNodeGroups.json";
                List<NodeGroupCreate> ceilometerNodeGroups = CommonUtil.getObjectByJsonString(
                        CommonUtil.ReadJsonFromFile(filePath), new TypeReference<List<NodeGroupCreate>>() { });
                nodeGroups.addAll(ceilometerNodeGroups);
                logger.info("Adding ceilometer node groups.");
                cluster.setNodeGroups(nodeGroups.toArray(new NodeGroupCreate[nodeGroups.size()]));
                cluster.getAttributes().put("ceilometer_enabled", "true");
            }

            // if we have swift enabled, add swift nodes to deploy spec
            if (spec.getAttributes().containsKey("swift_enabled") &&
                    spec.getAttributes().get("swift_enabled").equalsIgnoreCase("true")) {
                // Same steps as for ceilometer, using SwiftNodeGroups.json; when both are enabled,
                // the swift groups come after the ceilometer ones.
                List<NodeGroupCreate> nodeGroups = new ArrayList<>(Arrays.asList(cluster.getNodeGroups()));
                String filePath = "SwiftNodeGroups.json";
                List<NodeGroupCreate> swiftNodeGroups = CommonUtil.getObjectByJsonString(
                        CommonUtil.ReadJsonFromFile(filePath), new TypeReference<List<NodeGroupCreate>>() { });
                nodeGroups.addAll(swiftNodeGroups);
                logger.info("Adding swift node groups.");
                cluster.setNodeGroups(nodeGroups.toArray(new NodeGroupCreate[nodeGroups.size()]));
                cluster.getAttributes().put("swift_enabled", "true");
            }
        }

        // remove dhcp node group
        OpenstackNetworkInfo network = spec.getOpenstackInfo().getNetwork();
        // DVS keeps the DHCP nodes as the template defines them, while both NSX backends drop
        // DHCP; any other backend type reaches AuAssert.unreachable.
        switch (network.getBackendType()) {
            case DVS:
                break;
            case NSXV:
            case NSXV3:
                List<NodeGroupCreate> nodeGroups = new ArrayList<>();
                switch (spec.getDeploymentType()) {
                    case LARGE:
                        // For LARGE, a group is dropped whole if any of its roles is DHCP, and the
                        // inner loop stops at the first match. Example: groups with roles
                        // [Controller], [DHCP] and [Compute] become [Controller] and [Compute].
                        for (NodeGroupCreate ng : cluster.getNodeGroups()) {
                            boolean isDHCPGroup = false;
                            for (String ngr : ng.getRoles()) {
                                if (NodeGroupDeployment.NodeGroupRole.DHCP.name().equals(ngr)) {
                                    isDHCPGroup = true;
                                    break;
                                }
                            }
                            if (!isDHCPGroup) {
                                nodeGroups.add(ng);
                            }
                        }
                        cluster.setNodeGroups(nodeGroups.toArray(new NodeGroupCreate[nodeGroups.size()]));
                        break;
                    case MEDIUM:
                    case SINGLEVM:
                    case TINY:
                        // For the smaller types, only the DHCP role is taken out of its group's
                        // role list; the group and its other roles stay.
                        cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.DHCP.name()).getRoles()
                                .remove(NodeGroupDeployment.NodeGroupRole.DHCP.name());
                        break;
                    default:
                        AuAssert.unreachable();
                        break;
                }
                break;
            default:
                AuAssert.unreachable();
                break;
        }

        // set cluster name
        cluster.setName(spec.getName());

        // Copy network mapping info into cluster
        cluster.setNetworkConfig(spec.getNetworkMapping().convertToNetworkConfig());

        // Copy management cluster info into cluster
        cluster.setVcClusters(Arrays.asList(spec.getMgmtCluster()));

        // Retrieve controller group
        NodeGroupCreate ctlGroup = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.name());

        // Fill Controller nodegroup attributes
        Map<String, String> osAttrs = spec.getOpenstackInfo().toAttributes();
        switch (network.getBackendType()) {
            case DVS:
                // For DVS, the default switch name is the spec's data network. The interface name
                // depends on size: eth1 for LARGE and eth2 for MEDIUM, SINGLEVM and TINY; any
                // other type leaves it unset.
                String dataNetwork = spec.getNetworkMapping().getDataNetwork();
                osAttrs.put("dvs_default_name", dataNetwork);
                osAttrs.put("dvs_integration_bridge", "br-dvs");
                switch (spec.getDeploymentType()) {
                    case LARGE:
                        osAttrs.put("dvs_default_interface_name", "eth1");
                        break;
                    case MEDIUM:
                    case SINGLEVM:
                    case TINY:
                        osAttrs.put("dvs_default_interface_name", "eth2");
                        break;
                    default:
                        break;
                }

                break;
            case NSXV:
            case NSXV3:
                break;
            default:
                AuAssert.unreachable();
                break;
        }
        ctlGroup.setAttributes(osAttrs);

        // Set Compute node attrs
        NodeGroupCreate computeGroup = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Compute.name());
        List<Map<String, String>> nodeAttrs = new ArrayList<>();
        List<ComputeCluster> computeClusters = spec.getOpenstackInfo().getCompute().getComputeClusters();
        // Each compute cluster becomes one compute node. Its toNodeAttributes map is one entry in
        // nodeAttrs, and the instance count equals the list size, so three compute clusters give
        // three nodes with one map each. This replaces the placeholder map the template put on the
        // compute group.
        for (ComputeCluster computeCluster : computeClusters) {
            nodeAttrs.add(computeCluster.toNodeAttributes());
        }
        computeGroup.setNodeAttributes(nodeAttrs);
        computeGroup.setInstanceNum(computeClusters.size());

        String regionName = spec.getOpenstackInfo().getRegionName();
        // region_name is added to the compute group's existing template attributes; the other keys
        // are kept.
        computeGroup.getAttributes().put("region_name", regionName);
        // Fill Public information
        NodeGroupCreate lbGroup = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.LoadBalancer.name());
        // Public access attributes are merged into the load balancer group and override template
        // values that have the same key.
        lbGroup.getAttributes().putAll(spec.getPublicAccessInfo().toAttributes());

        return cluster;
    }

    /**
     * Uses SINGLEVM when no deployment type is given.
     */
    public static ClusterCreate getClusterTemplate() {
        return getClusterTemplate(ClusterDeployment.DeploymentType.SINGLEVM);
    }

    /**
     * Builds a new template from files and Configuration on every call. sg_relation_<ansible
     * name>.json lists service groups, each a node group name with its role names, and
     * s_template.json gives each role's attributes and ansible name. Every role named in the
     * relation file must have an entry in s_template.json, or the dictionary lookup below yields
     * null.
     */
    public static ClusterCreate getClusterTemplate(ClusterDeployment.DeploymentType type) {
        ClusterCreate template = new ClusterCreate();
        template.setName("VIO");
        // Group attributes to service groups
        // get group relation from sg_relation_<deployment type>.json
        String groupRelationFile = String.format("sg_relation_%s.json", type.getAnsibleName());
        List<ServiceGroup> sGroups = loadTemplate(
                groupRelationFile, new TypeReference<List<ServiceGroup>>() { });

        // Get attributes from s_template.json which contains common attributes
        List<ServiceRole> sRoles = loadTemplate(
                "s_template.json", new TypeReference<List<ServiceRole>>() { });

        List<NodeGroupCreate> nodeGroups = new ArrayList<>();

        // Indexes roles by name; if two entries share a name, the later one wins.
        HashMap<String, ServiceRole> serviceDictionary = new HashMap<>();
        for (ServiceRole sr : sRoles) {
            serviceDictionary.put(sr.getName(), sr);
        }

        // Service groups define the relationship between nodegroup and roles
        for (ServiceGroup sg : sGroups) {
            NodeGroupCreate ngc = new NodeGroupCreate();
            Map<String, String> attributes = new HashMap<String, String>();

            // Each size is the maximum over the group's roles. Each lookup uses the running
            // maximum as its default, so a role with no configured key leaves the value unchanged.
            // Example: roles whose oms.vmsize.cpu keys are set to 2 and 4 give 4 CPUs. Memory
            // starts at 4096, so it never falls below 4096 MB; CPU and instance count start at 0.
            int defaultInstanceNum = 0;
            int defaultCpuNum = 0;
            int defaultMemNum = 4096;
            for (String roleName : sg.getRoles()) {
                int cpuNum = Configuration.getInt(
                        String.format("oms.vmsize.cpu.%s", serviceDictionary.get(roleName).getAnsibleName()),
                        defaultCpuNum);
                defaultCpuNum = defaultCpuNum > cpuNum ? defaultCpuNum : cpuNum;

                int instanceNum = Configuration.getInt(
                    String.format("oms.nodes.number.%s", serviceDictionary.get(roleName).getAnsibleName()),
                    defaultInstanceNum);
                defaultInstanceNum = defaultInstanceNum > instanceNum ? defaultInstanceNum : instanceNum;

                int memNum = Configuration.getInt(
                        String.format("oms.vmsize.memory.%s", serviceDictionary.get(roleName).getAnsibleName()),
                        defaultMemNum);
                defaultMemNum = defaultMemNum > memNum ? defaultMemNum : memNum;

                // Role attributes are merged in role order, so a key defined by two roles keeps
                // the later role's value.
                attributes.putAll(serviceDictionary.get(roleName).getAttribute());
            }
            ngc.setName(sg.getName());
            ngc.setInstanceNum(defaultInstanceNum);
            ngc.setCpuNum(defaultCpuNum);
            ngc.setMemCapacityMB(defaultMemNum);
            ngc.setRoles(sg.getRoles());
            ngc.setHaFlag("on");
            ngc.setAttributes(attributes);

            // Compute groups get one placeholder node attribute map, which ToClusterCreate
            // replaces with real per-cluster maps.
            if (sg.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Compute.name())) {
                List<Map<String, String>> nodeAttr = new ArrayList<>();
                Map<String, String> computeNodeAttrs = new HashMap<>();
                computeNodeAttrs.put("cluster_name", "clustername");
                computeNodeAttrs.put("cluster_moid", "clustermoid");
                computeNodeAttrs.put("datastore_regex", "datastore");
                nodeAttr.add(computeNodeAttrs);
                ngc.setNodeAttributes(nodeAttr);
            }

            // A SINGLEVM controller group gets fixed sizing from oms.singlevm.cpu.size and
            // oms.singlevm.mem.size (8 and 16384 when unset) and one instance, overriding the
            // maxima computed above.
            if (type == ClusterDeployment.DeploymentType.SINGLEVM
                    && ngc.hasRole(NodeGroupDeployment.NodeGroupRole.Controller)) {
                ngc.setCpuNum(Configuration.getInt("oms.singlevm.cpu.size", 8));
                ngc.setMemCapacityMB(Configuration.getInt("oms.singlevm.mem.size",  16384));
                ngc.setInstanceNum(1);
            }

            nodeGroups.add(ngc);
        }

        NodeGroupCreate[] ngs = new NodeGroupCreate[nodeGroups.size()];
        template.setNodeGroups(nodeGroups.toArray(ngs));

        // Placeholder vCenter cluster with an empty moid; ToClusterCreate replaces this list with
        // the spec's management cluster.
        VcCluster vcTempate = new VcCluster();
        vcTempate.setName("openstack-cluster");
        vcTempate.setMoid("");

        List<VcCluster> vcClusters = new ArrayList<>();
        vcClusters.add(vcTempate);
        template.setVcClusters(vcClusters);

        // Construct NetConfigInfo Template for copying into cluster object
        Map<NetConfigInfo.NetTrafficType, List<String>> netConfigTempate = new HashMap<>();
        // Each traffic type maps to a one-element list holding its own name; for example, a type
        // named X maps to ["X"].
        for (NetConfigInfo.NetTrafficType ntt : NetConfigInfo.NetTrafficType.values()) {
            netConfigTempate.put(ntt, Arrays.asList(ntt.name()));
        }
        template.setNetworkConfig(netConfigTempate);

        template.setNetworkings(new ArrayList<>());

        //This is provisioning from spec file.
        template.setSpecFile(true);

        //set deployment type as cluster attribute
        Map<String, String> clusterAttrs = new HashMap<>();
        // deployment_type holds the enum constant name, not the ansible name used to pick the
        // relation file.
        clusterAttrs.put("deployment_type", type.name());
        template.setAttributes(clusterAttrs);

        return template;
    }

    /**
     * Reads a JSON file and maps it to T. The PROPERTY_FILE_PREFIX system property, empty by
     * default, is prepended to the file name, and ConfigurationUtils.locate resolves the result.
     * Read failures become a BddException INTERNAL error naming the file. try-with-resources
     * closes the stream before parsing starts.
     */
    private static <T> T loadTemplate(String file,
            TypeReference<T> entityType) {
        String templateFile = file;

        String propertyFilePrefix = System.getProperty("PROPERTY_FILE_PREFIX", "");
        templateFile = propertyFilePrefix + templateFile;

        String templateContent = null;
        try (InputStream in = ConfigurationUtils.locate(templateFile).openStream()) {
            templateContent = IOUtils.toString(in);
        } catch (IOException e) {
            throw BddException.INTERNAL(e, "Error when load file " + templateFile);
        }
        T result = CommonUtil.getObjectByJsonString(templateContent, entityType);

        return result;
    }

}
