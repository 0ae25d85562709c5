/*
 * Lists the VMs, hosts or datastores tied to a storage pod through the resource model client.
 * getSubentities dispatches on the stored criterion ("VMS", "HOSTS" or "DATASTORES") to one
 * private method. Each method builds one equality filter against the pod's typed ID, runs a single
 * query and wraps every returned item in a properties object. The datastore query runs on the
 * client passed in as a parameter. The host and VM queries use the inherited _resourceModelClient
 * field, which is the same client when called from getSubentities.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.DatastoreProperties;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StoragePodSubentitiesRetriever extends BaseSubentitiesRetriever {

    public StoragePodSubentitiesRetriever(String subentitiesCriteria,
            ManagedObjectReference parentRef, VimClient vcConnection,
            ResourceModelClient datServiceClient, boolean populateNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, datServiceClient, populateNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws Exception {
        Collection<ManagedEntityProperties> entitiesProps = null;
        if ("VMS".equals(_subentitiesCriteria)) {
            entitiesProps = getStoragePodVms(_parentRef, _vcConnection);
        } else if ("HOSTS".equals(_subentitiesCriteria)) {
            entitiesProps = getStoragePodHosts(_parentRef, _vcConnection);
        } else if ("DATASTORES".equals(_subentitiesCriteria)) {
            entitiesProps = getStoragePodDatastores(_parentRef, _vcConnection, _resourceModelClient);
        } else {
            // Any other criterion, including null, is rejected with the criterion as the message.
            throw new IllegalArgumentException(_subentitiesCriteria);
        }
        return entitiesProps;
    }
    /**
     * Retrieves the storage pod datastores.
     *
     * @param storagePodMoref
     * @param vimClient
     * @param resourceModelClient
     * @throws Exception
     */
    private Collection<ManagedEntityProperties> getStoragePodDatastores(
            ManagedObjectReference storagePodMoref,
            VimClient vimClient, ResourceModelClient resourceModelClient)
            throws Exception {

        // Datastore/parent equal to the pod selects the datastores whose parent is the pod. Name
        // and summary capacity are fetched so that DatastoreProperties can be built from each
        // item.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "Datastore/parent",
                        FilterHelper.getTypedIDFromRef(storagePodMoref)
                ),
                        new String[]{"Datastore/name",
                                "Datastore/summary/capacity"});

        ResourceModelTypes.ResultSet resultSet = resourceModelClient.query(querySpec);

        Collection<ManagedEntityProperties> retVal = new ArrayList<ManagedEntityProperties>();

        // Neither the result set nor its item list is checked for null, so a null here surfaces as
        // a NullPointerException. An empty list yields an empty collection.
        for (ResourceModelTypes.ResourceItem item : resultSet.getItems()){
            retVal.add(new DatastoreProperties(item));
        }
        return retVal;
    }

    /**
     * Retrieves the storage pod's hosts.
     *
     * @param storagePodMoref
     * @param vimClient
     * @throws Exception
     */
    private Collection<ManagedEntityProperties> getStoragePodHosts(
            ManagedObjectReference storagePodMoref,
            VimClient vimClient) throws Exception  {
        // The path HostSystem/datastore->Datastore/parent follows each host's datastores to their
        // parent. A host therefore matches when at least one of its datastores sits in this pod.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "HostSystem/datastore->Datastore/parent",
                        FilterHelper.getTypedIDFromRef(storagePodMoref)
                ),
                new String[]{"HostSystem/name"});

        // This query runs on the inherited client field rather than a parameter.
        ResourceModelTypes.ResultSet resultSet = _resourceModelClient.query(querySpec);

        List<ManagedEntityProperties> retVal = new ArrayList<ManagedEntityProperties>();
        for (ResourceModelTypes.ResourceItem resourceItem : resultSet.getItems()) {
            retVal.add(new ManagedEntityProperties(resourceItem));
        }

        return retVal;
    }

    /**
     * Retrieves the VMs related to the specified storage pod.
     *
     * @param storagePodMoref
     * @param vimClient
     * @throws Exception
     */
    private Collection<ManagedEntityProperties> getStoragePodVms(
            ManagedObjectReference storagePodMoref,
            VimClient vimClient) throws Exception {

        // This uses the same datastore-to-parent traversal as the host query, starting from each
        // VM's datastore list, so a VM matches if any of its datastores is in the pod.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "VirtualMachine/datastore->Datastore/parent",
                        FilterHelper.getTypedIDFromRef(storagePodMoref)
                ),
                new String[]{"VirtualMachine/name"});

        ResourceModelTypes.ResultSet resultSet = _resourceModelClient.query(querySpec);

        List<ManagedEntityProperties> retVal = new ArrayList<ManagedEntityProperties>();
        for (ResourceModelTypes.ResourceItem resourceItem : resultSet.getItems()) {
            retVal.add(new ManagedEntityProperties(resourceItem));
        }

        return retVal;
    }
}
