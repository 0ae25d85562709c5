/*
 * Lists the children of a resource pool by querying the resource model client. The two static
 * helpers each build an equality filter against the pool's typed ID and return the raw result
 * items. getResourcePoolVMs matches on VirtualMachine/resourcePool, and getResourcePoolRPs matches
 * on ResourcePool/parent. Both throw StatsReportException only when the result set or its item
 * list is null. getSubentities accepts only the "RPVMS" criterion and passes the stored parent
 * reference, client and name flag to getResourcePoolRPVMs.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.Collection;
import java.util.List;

public class ResourcePoolSubnetitiesRetriever extends BaseSubentitiesRetriever {

   public static List<ResourceModelTypes.ResourceItem> getResourcePoolVMs(ManagedEntityProperties resourcePoolProps,
            ResourceModelClient resourceModelClient) throws StatsReportException, ResourceModelQueryException {
        // The filter compares against a typed ID, so the pool's moId is paired with the
        // ResourcePool type string rather than passed alone.
        ResourceModelTypes.TypedID poolID = new ResourceModelTypes.TypedID();
        poolID.setId(resourcePoolProps.getMoId());
        poolID.setType(ManagedEntityType.ResourcePool.toString());
        // No property names are requested; the returned items are handed back unwrapped to the
        // caller.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "VirtualMachine/resourcePool",
                        poolID),
                       new String[0]);
        ResourceModelTypes.ResultSet resultSet = resourceModelClient.query(querySpec);
        // An empty item list is a valid answer and is returned as is. Only a null result set or a
        // null item list becomes an error.
        if(resultSet != null && resultSet.getItems() != null) {
            return resultSet.getItems();
        } else {
            throw new StatsReportException("Cannot get resource pool VMs.");
        }
    }

    public static List<ResourceModelTypes.ResourceItem> getResourcePoolRPs(ManagedEntityProperties resourcePoolProps,
            ResourceModelClient resourceModelClient) throws StatsReportException, ResourceModelQueryException {
        ResourceModelTypes.TypedID poolID = new ResourceModelTypes.TypedID();
        poolID.setId(resourcePoolProps.getMoId());
        poolID.setType(ManagedEntityType.ResourcePool.toString());
        // Matching ResourcePool/parent against this pool selects the pools whose parent is this
        // pool, not deeper descendants.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "ResourcePool/parent",
                        poolID),
                       new String[0]);
        ResourceModelTypes.ResultSet resultSet = resourceModelClient.query(querySpec);
        if(resultSet != null && resultSet.getItems() != null) {
            return resultSet.getItems();
        } else {
            throw new StatsReportException("Cannot get resource pool VMs.");
        }
    }

    public ResourcePoolSubnetitiesRetriever(String subentitiesCriteria, ManagedObjectReference parentRef, VimClient vcConnection, ResourceModelClient resourceModelClient, boolean populateOnlyNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, resourceModelClient, populateOnlyNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws Exception {
        Collection<ManagedEntityProperties> entitiesProps = null;
        // The comparison is case-sensitive. A null or unknown criterion falls through to
        // IllegalArgumentException, whose message is the criterion itself.
        if ("RPVMS".equals(_subentitiesCriteria)) {
            entitiesProps = getResourcePoolRPVMs(_parentRef, _resourceModelClient, _populateNameProps);
        } else {
            throw new IllegalArgumentException(_subentitiesCriteria);
        }
        return entitiesProps;
    }
}
