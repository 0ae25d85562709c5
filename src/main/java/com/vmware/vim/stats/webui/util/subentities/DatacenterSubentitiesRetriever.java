/*
 * Lists a datacenter's clusters or datastores through Data Service resource model queries,
 * choosing between them by the criteria string held in the base retriever. Each lookup runs two
 * queries in a fixed order. The first reads the datacenter's host folder or datastore folder
 * reference and requires exactly one item carrying exactly one property. The second selects
 * entities whose parent is that folder. Datastores also match when they sit in a storage pod whose
 * parent is the folder.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.legacy.ResourceModelTypes.TypedID;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.DatastoreProperties;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DatacenterSubentitiesRetriever extends BaseSubentitiesRetriever {

    public DatacenterSubentitiesRetriever(String subentitiesCriteria, ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient, boolean populateNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, resourceModelClient, populateNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws Exception {
        // The constant is on the left of equals, so a null criteria skips both branches and
        // reaches the IllegalArgumentException. Matching is case-sensitive, so "clusters" is
        // rejected.
        if (CLUSTERS.equals(_subentitiesCriteria)) {
            return getDatacenterClusters(_parentRef, _vcConnection, _resourceModelClient);
        } else if (DATASTORES.equals(_subentitiesCriteria)) {
            return getDatacenterDatastores(_parentRef, _vcConnection, _resourceModelClient);
        }

        // Any other value ends here, including HOSTS or VMS, which other retrievers accept; the
        // exception message is the raw criteria string.
        throw new IllegalArgumentException(_subentitiesCriteria);
    }

    private Collection<ManagedEntityProperties> getDatacenterClusters(ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient) throws Exception {
        // The id filter from getResourceFromRef matches the datacenter itself, and only
        // Datacenter/hostFolder is requested, so a good result is one item with one property
        // value.
        QuerySpec query =
                FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromRef(parentRef),
                        "Datacenter/hostFolder");

        // get host folder reference
        ResultSet res = resourceModelClient.query(query);
        List<ResourceItem> items = (List<ResourceItem>) (List) res.getItems();

        // Both a missing datacenter (0 items) and an ambiguous match (2 or more) abort here. For
        // example, 0 items gives "...there are 0 items".
        if (items.size() != 1) {
            throw new StatsReportException(
                    "1 item was expected to be in the result set from"
                    + " Data Service and there are " + items.size() + " items");
        }

        List<PropertyValue> props = (List<PropertyValue>) (List) items.get(0).getPropertyValues();
        // The one property must be the hostFolder value that the struct conversion below reads.
        if (props.size() != 1) {
            throw new StatsReportException(
                    "1 property was expected to be in the host folder"
                    + " result item and there are " + props.size() + " properties.");
        }
        PropertyValue reslt = props.get(0);

        // The value is cast to StructValue and converted to a TypedID. A null result means it is
        // not a managed object reference, so the method stops rather than query with a null
        // parent.
        TypedID parentId = FilterHelper.getTypedIdFromMorefStructValue((StructValue) reslt.getValue());
        if (parentId == null) {
            throw new StatsReportException(
                    "Datacenter/hostFolder is not representing EVDATIX1 Managed Object Reference");
        }
        // get cluster references
        query =
                FilterHelper.getQueryFromFilter(FilterHelper.propEqualIdFilter(
                        "ClusterComputeResource/parent", parentId),
                        "ClusterComputeResource/name");

        // The filter compares a cluster's direct parent with the folder id, so only clusters
        // placed directly in the host folder are returned.
        res = resourceModelClient.query(query);

        Collection<ManagedEntityProperties> cmes = new ArrayList<ManagedEntityProperties>();

        // One entry is made per returned item, in result order; an empty result gives an empty
        // collection.
        for (ResourceItem clusterResult : (List<ResourceItem>) (List) res.getItems()) {
            cmes.add(new ManagedEntityProperties(clusterResult));
        }

        return cmes;
    }

    private Collection<ManagedEntityProperties> getDatacenterDatastores(ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient) throws Exception {
        // This repeats the folder lookup from getDatacenterClusters with
        // Datacenter/datastoreFolder, under the same one-item, one-property checks.
        QuerySpec query =
                FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromRef(parentRef),
                        "Datacenter/datastoreFolder");

        // get datastore folder reference
        ResultSet res = resourceModelClient.query(query);
        List<ResourceItem> items = (List<ResourceItem>) (List) res.getItems();

        if (items.size() != 1) {
            throw new StatsReportException(
                    "1 item was expected to be in the result set from"
                    + " Data Service and there are " + items.size() + " items");
        }

        List<PropertyValue> props = (List<PropertyValue>) (List) items.get(0).getPropertyValues();
        if (props.size() != 1) {
            throw new StatsReportException(
                    "1 property was expected to be in the datastore folder"
                    + " result item and there are " + props.size() + " properties.");
        }
        PropertyValue reslt = props.get(0);

        // A null id here means the datastoreFolder value is not a managed object reference.
        TypedID parentId = FilterHelper.getTypedIdFromMorefStructValue((StructValue) reslt.getValue());
        if (parentId == null) {
            throw new StatsReportException(
                    "Datacenter/datastoreFolder is not representing EVDATIX1 Managed Object Reference");
        }

        ResourceFilter parentFilter = FilterHelper.propEqualIdFilter("Datastore/parent", parentId);
        // The union lets both placements match. If folder F holds datastore D1 and storage pod P,
        // and P holds D2, then D1 matches the first filter (parent F) and D2 matches the second
        // (parent P, whose parent is F).
        ResourceFilter parentStoragePodFilter =
                FilterHelper.propEqualIdFilter("Datastore/parent->StoragePod/parent", parentId);

        // Capacity is requested along with the name so that the DatastoreProperties built below
        // can read both.
        query =
                FilterHelper.getQueryFromFilter(FilterHelper.unionFilter(parentFilter, parentStoragePodFilter),
                        "Datastore/name", "Datastore/summary/capacity");

        res = resourceModelClient.query(query);

        Collection<ManagedEntityProperties> cmes = new ArrayList<ManagedEntityProperties>();

        for (ResourceItem clusterResult : (List<ResourceItem>) (List) res.getItems()) {
            cmes.add(new DatastoreProperties(clusterResult));
        }

        return cmes;
    }
}
