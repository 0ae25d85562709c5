package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.legacy.ResourceModelTypes.TypedID;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Accepts the HOSTS and RPVMS criteria only.
 */
public class ClusterSubentitiesRetriever extends BaseSubentitiesRetriever {

    /**
     * Returns the resource query which will retrieve all Virtual Machines that run on the provided cluster.
     * 
     * @param clusterRef - the entity reference to the cluster.
     * @return the resource query to be used to retrieve all running Virtual Machines on the cluster.
     */
    public static QuerySpec getRunningVMsOnCluster(ManagedObjectReference clusterRef) {
        ResourceFilter vmOnClusterFilter = getRunningVMsOnClusterFilter(clusterRef);
        // No properties are requested, so matching items carry only their ids.
        return FilterHelper.getQueryFromFilter(vmOnClusterFilter, new String[0]);
    }

    /**
     * Returns the filter which will retrieve all Virtual Machines that run on the provided cluster.
     * 
     * @param clusterRef - entity reference of the cluster
     * @return - the filter to be used to retrieve all running Virtual Machines on the cluster.
     */
    public static ResourceFilter getRunningVMsOnClusterFilter(ManagedObjectReference clusterRef) {
        // The "->" path follows each VM's runtime host to that host's parent, so this matches VMs
        // whose current host sits directly under the cluster.
        ResourceFilter vmsOnHostFilter =
                FilterHelper.propEqualIdFilter("VirtualMachine/runtime/host->HostSystem/parent",
                        FilterHelper.getTypedIDFromRef(clusterRef));
        ResourceFilter runningFilter =
                FilterHelper.propEqualStringFilter("VirtualMachine/runtime/powerState", "poweredOn");
        // The intersection requires both conditions. A powered-off VM on a cluster host is
        // excluded.
        return FilterHelper.intersectFilter(vmsOnHostFilter, runningFilter);
    }

    /**
     * Returns the cluster main resource pool retrieved from the Data Service.
     * 
     * @param clusterRef - reference to the cluster whose main resource pool should be retrieved.
     * @param resourceModelClient - Resource Model Client.
     * @return - the cluster main resource pool returned as a {@link ManagedEntityProperties} object
     */
    public static ManagedEntityProperties getClusterResourcePool(ManagedObjectReference clusterRef,
            ResourceModelClient resourceModelClient) throws StatsReportException, ResourceModelQueryException {
        QuerySpec query =
                FilterHelper.getQueryFromFilter(FilterHelper.getIdFilter(FilterHelper.getTypedIDFromRef(clusterRef)),
                        "ClusterComputeResource/resourcePool");

        ResultSet res = resourceModelClient.query(query);

        // Exactly one item with exactly one property is required. A null result, no match, or
        // extra items or properties all raise StatsReportException.
        if (res == null || res.getItems() == null || res.getItems().size() != 1
                || res.getItems().get(0).getPropertyValues() == null
                || res.getItems().get(0).getPropertyValues().size() != 1) {
            throw new StatsReportException("Cluster main resourcePool couldn't be retrieved from DataService.");
        }

        PropertyValue reslt = (res.getItems().get(0)).getPropertyValues().get(0);

        // The property value is a struct holding an object reference. A null id means it could not
        // be read as one.
        TypedID rpId = FilterHelper.getTypedIdFromMorefStructValue((StructValue) reslt.getValue());

        if (rpId == null) {
            throw new StatsReportException(
                    "ClusterComputeResource/resourcePool is not representing EVDATIX1 Managed Object Reference");
        }

        ManagedObjectReference rpMor = FilterHelper.getManagedObjectReferenceFromId(rpId);

        // Built from the reference alone; no name is fetched here.
        return new ResourcePoolProperties(rpMor);
    }

    public ClusterSubentitiesRetriever(String subentitiesCriteria, ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient, boolean populateNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, resourceModelClient, populateNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws Exception {
        if (HOSTS.equals(_subentitiesCriteria)) {
            return getClusterHosts(_parentRef, _resourceModelClient, _populateNameProps);
        } else if (RPVMS.equals(_subentitiesCriteria)) {
            return getClusterRPVMs(_parentRef, _vcConnection, _resourceModelClient, _populateNameProps);
        }

        throw new IllegalArgumentException(_subentitiesCriteria);
    }

    private Collection<ManagedEntityProperties> getClusterRPVMs(ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient, boolean populateNameProps)
            throws Exception {
        // RPVMS for a cluster means the direct contents of its main resource pool. This throws
        // StatsReportException if that pool cannot be resolved.
        ManagedEntityProperties clusterResourcePoolRef = getClusterResourcePool(parentRef, _resourceModelClient);

        return super.getResourcePoolRPVMs(clusterResourcePoolRef.getManagedObjectReference(), resourceModelClient,
                populateNameProps);
    }

    /**
     * Retrieves all Host Systems from a Cluster Compute Resource.
     * 
     * @param parentRef reference to the cluster
     */
    private Collection<ManagedEntityProperties> getClusterHosts(ManagedObjectReference parentRef,
            ResourceModelClient resourceModelClient, boolean populateNameProps) throws Exception {
        ResourceFilter hostsOnClusterFilter =
                FilterHelper.propEqualIdFilter("HostSystem/parent", FilterHelper.getTypedIDFromRef(parentRef));

        final QuerySpec querySpec;
        if (populateNameProps) {
            querySpec = FilterHelper.getQueryFromFilter(hostsOnClusterFilter, "HostSystem/name");
        } else {
            querySpec = FilterHelper.getQueryFromFilter(hostsOnClusterFilter, new String[0]);
        }

        ResultSet resultSet = resourceModelClient.query(querySpec);

        Collection<ManagedEntityProperties> cmes = new ArrayList<ManagedEntityProperties>();

        if (resultSet == null || resultSet.getItems() == null) {
            return cmes;
        }

        // Names are populated only when populateNameProps is set, matching the properties
        // requested above.
        for (ResourceItem resultItem : (List<ResourceItem>) (List) resultSet.getItems()) {
            cmes.add(new ManagedEntityProperties(resultItem, populateNameProps));
        }

        return cmes;
    }

}
