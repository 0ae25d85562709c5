/*
 * Finds virtual machines on a host through Data Service queries. getSubentities accepts only the
 * VMS criteria and returns the host's non-template VMs with their names. The static
 * getRunningVMsOnHostQuery builds a separate query for powered-on VMs on a host and leaves running
 * it to the caller.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HostSubentitiesRetriever extends BaseSubentitiesRetriever {

    /**
     * Returns the query which will retrieve all Virtual Machines that run on the provided host.
     * 
     * @param hostRef Reference to host
     * @return the query which will retrieve all Virtual Machines that run on the provided host.
     */
    public static QuerySpec getRunningVMsOnHostQuery(ManagedObjectReference hostRef) {

        // VMs are matched on their current runtime host, not on where they are registered or
        // stored.
        ResourceFilter VMsOnHostFilter =
                FilterHelper.propEqualIdFilter("VirtualMachine/runtime/host",
                        FilterHelper.getTypedIDFromRef(hostRef));
        // Only the exact string "poweredOn" passes, so suspended and powered-off VMs are excluded.
        ResourceFilter runningFilter =
                FilterHelper.propEqualStringFilter("VirtualMachine/runtime/powerState", "poweredOn");

        // The intersection requires both conditions. The empty property array asks for no
        // properties, so the result items carry identifiers only.
        return FilterHelper.getQueryFromFilter(FilterHelper.intersectFilter(VMsOnHostFilter,
                runningFilter), new String[0]);
    }

    public HostSubentitiesRetriever(String subentitiesCriteria, ManagedObjectReference parentRef,
            VimClient vcConnection, ResourceModelClient resourceModelClient, boolean populateNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, resourceModelClient, populateNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws Exception {
        // Any criteria other than VMS, including null, ends in the IllegalArgumentException below.
        if (VMS.equals(_subentitiesCriteria)) {
            return getAllNonTemplateVmsFromHost(_parentRef, _resourceModelClient);
        }

        throw new IllegalArgumentException(_subentitiesCriteria);
    }

    private Collection<ManagedEntityProperties> getAllNonTemplateVmsFromHost(ManagedObjectReference parentRef,
            ResourceModelClient resourceModelClient) throws Exception {
        ResourceFilter VMsOnHostFilter =
                FilterHelper.propEqualIdFilter("VirtualMachine/runtime/host",
                        FilterHelper.getTypedIDFromRef(parentRef));
        // Requiring VirtualMachine/config/template to be false drops templates, so only VMs that
        // can run are listed.
        ResourceFilter nonTemplateFilter =
                FilterHelper.propEqualBoolFilter("VirtualMachine/config/template", false);

        // Only VirtualMachine/name is requested, whatever _populateNameProps says.
        QuerySpec query =
                FilterHelper.getQueryFromFilter(FilterHelper.intersectFilter(VMsOnHostFilter, nonTemplateFilter),
                        "VirtualMachine/name");

        ResultSet res = resourceModelClient.query(query);

        List<ManagedEntityProperties> cmes = new ArrayList<ManagedEntityProperties>();

        // One entry is added per item, in result order; a host with no matching VMs gives an empty
        // list.
        for (ResourceItem resultElement : (List<ResourceItem>) (List) res.getItems()) {
            cmes.add(new ManagedEntityProperties(resultElement));
        }
        return cmes;
    }

}
