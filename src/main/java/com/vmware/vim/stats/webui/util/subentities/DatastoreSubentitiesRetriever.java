/*
 * Answers the VMS, HOSTS or ITSELF criteria for a datastore reference, running one Data Service
 * query per request. getSubentities passes the inherited parent reference and resource model
 * client to static helpers. VMs are matched on VirtualMachine/datastore and hosts on
 * HostSystem/datastore, both against the parent's id. ITSELF returns the datastore's own name
 * entry as a one-element list.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.PropertyPopulateException;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DatastoreSubentitiesRetriever extends BaseSubentitiesRetriever {

    /**
     * Compared with the parent reference's type in getVms, so VM lookup only runs for a reference
     * of this exact type string.
     */
    private static final String DATASTORE = "Datastore";

    private static Collection<ManagedEntityProperties> getDatastoreHosts(ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient) throws Exception {
        // Only HostSystem/name is requested, and each matching item becomes one
        // ManagedEntityProperties entry in result order.
        QuerySpec query =
                FilterHelper.getQueryFromFilter(FilterHelper.propEqualIdFilter("HostSystem/datastore",
                        FilterHelper.getTypedIDFromRef(parentRef)), "HostSystem/name");

        ResultSet res = resourceModelClient.query(query);

        Collection<ManagedEntityProperties> cmes = new ArrayList<ManagedEntityProperties>();

        for (ResourceItem hostSystemResult : (List<ResourceItem>) (List) res.getItems()) {
            cmes.add(new ManagedEntityProperties(hostSystemResult));
        }
        return cmes;
    }

    private static Collection<ManagedEntityProperties> getVms(ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient) throws Exception {
        // The comparison is case-sensitive. A "Datastore" reference runs the query; any other type
        // returns an empty list without contacting the Data Service.
        if (parentRef.getType().equals(DATASTORE)) {
            QuerySpec query =
                    FilterHelper.getQueryFromFilter(FilterHelper.propEqualIdFilter(
                            "VirtualMachine/datastore", FilterHelper.getTypedIDFromRef(parentRef)),
                            "VirtualMachine/name");

            ResultSet res = resourceModelClient.query(query);

            List<ManagedEntityProperties> cmes = new ArrayList<ManagedEntityProperties>();

            for (ResourceItem resultElement : (List<ResourceItem>) (List) res.getItems()) {
                cmes.add(new ManagedEntityProperties(resultElement));
            }

            return cmes;
        } else {
            // Collections.emptyList is immutable, so a caller that adds to the returned collection
            // gets UnsupportedOperationException.
            return Collections.emptyList();
        }
    }

    private static Collection<ManagedEntityProperties> getDatastoreItself(ManagedObjectReference parentRef,
            ResourceModelClient resourceModelClient) throws PropertyPopulateException, StatsReportException,
            ResourceModelQueryException {
        QuerySpec query =
                FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromRef(parentRef), "Datastore/name");

        ResultSet res = resourceModelClient.query(query);
        List<ResourceItem> nameResult = (List<ResourceItem>) (List) res.getItems();
        // The check needs exactly one item holding exactly one property (the name); a missing or
        // ambiguous datastore fails with StatsReportException.
        if (nameResult.size() != 1 || nameResult.get(0).getPropertyValues().size() != 1) {
            throw new StatsReportException("DataService couldn't get the name of the Datastore");
        } else {
            // The true flag asks for name parsing whatever _populateNameProps says, and
            // singletonList makes the result immutable.
            ManagedEntityProperties resultMe = new ManagedEntityProperties(nameResult.get(0), true);
            return Collections.singletonList(resultMe);
        }
    }

    public DatastoreSubentitiesRetriever(String subentitiesCriteria, ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient, boolean populateNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, resourceModelClient, populateNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws Exception {
        // Criteria are matched case-sensitively. Null or any other value, such as RPVMS, falls
        // through to the IllegalArgumentException.
        if (VMS.equals(_subentitiesCriteria)) {
            return (getVms(_parentRef, _vcConnection, _resourceModelClient));
        } else if (HOSTS.equals(_subentitiesCriteria)) {
            return (getDatastoreHosts(_parentRef, _vcConnection, _resourceModelClient));
        } else if (ITSELF.equals(_subentitiesCriteria)) {
            return (getDatastoreItself(_parentRef, _resourceModelClient));
        }

        throw new IllegalArgumentException(_subentitiesCriteria);
    }
}
