/*
 * Lists either the datastores of a virtual machine or its fault tolerance group, using resource
 * model queries. For "DATASTORES", one query returns the datastores linked to the VM. For
 * "SECONDARYVMS", the VM's config/ftInfo is read first and the VM itself is added. When that info
 * is a primary FT configuration, its secondaries list is turned into references and their names
 * are fetched in one union query. VirtualMachineProperties are tagged 1 for a primary FT VM and 2
 * otherwise. The static getHostProperties returns the first host whose vm list contains the VM, or
 * null.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.DatastoreProperties;
import com.vmware.vim.common.props.HostSystemProperties;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.PropertyPopulateException;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Retrieves children that are related to the specified VM. Children types are selected by the subentities
 * criteria.
 */
public class VirtualMachineSubentitiesRetriever extends BaseSubentitiesRetriever {

    /**
     * ftInfo's struct name is compared to this string to decide whether the VM is the primary of
     * an FT group.
     */
    private static final String PRIMARY_FT_INFO = "FaultTolerancePrimaryConfigInfo";
    /**
     * This is the field of the primary FT struct that holds the list of secondary VM references.
     */
    private static final String SECONDARIES_FIELD = "secondaries";

    public static HostSystemProperties getHostProperties(ManagedObjectReference vmMoref,
            ResourceModelClient resourceModelClient) throws Exception {


        // HostSystem/vm equal to the VM matches the hosts whose vm list contains it.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "HostSystem/vm",
                        FilterHelper.getTypedIDFromRef(vmMoref)
                ),
                new String[]{"HostSystem/name"});

        ResourceModelTypes.ResultSet resultSet = resourceModelClient.query(querySpec);

        // Only the first item is used, and an empty list yields null. A null result set or item
        // list is not guarded and throws.
        if (resultSet.getItems().size() > 0) {
            ResourceModelTypes.ResourceItem item = resultSet.getItems().get(0);
            return new HostSystemProperties(item);
        }
        return null;
    }

    public VirtualMachineSubentitiesRetriever(String subentitiesCriteria,
            ManagedObjectReference parentRef, VimClient vcConnection,
            ResourceModelClient resourceModelClient, boolean populateNameProps) {
        super(subentitiesCriteria, parentRef, vcConnection, resourceModelClient, populateNameProps);
    }

    @Override
    public Collection<ManagedEntityProperties> getSubentities() throws PropertyPopulateException,
                                                    ResourceModelQueryException, StatsReportException {
        Collection<ManagedEntityProperties> entitiesProps = null;

        // Only two criteria are accepted. Any other value, including null, throws
        // IllegalArgumentException.
        if ("DATASTORES".equals(_subentitiesCriteria)) {
            entitiesProps = getVMDatastores(_parentRef, _resourceModelClient);
        } else if ("SECONDARYVMS".equals(_subentitiesCriteria)) {
            entitiesProps = getSecondaryVms(_parentRef, _resourceModelClient, _vcConnection);
        } else {
            throw new IllegalArgumentException(_subentitiesCriteria);
        }

        return entitiesProps;
    }

    /**
     * Gets the datastores for a given VM.
     *
     * @param vmMo
     *            ManagedObjectReference for the VM.
     * @param resourceModelClient
     *            Client used for the resource model queries.
     * @return The list of the ids, names and type of the VM datastores.
     * @throws PropertyPopulateException
     * @throws ResourceModelQueryException
     */
    private Collection<ManagedEntityProperties> getVMDatastores(
            ManagedObjectReference vmMo, ResourceModelClient resourceModelClient) throws PropertyPopulateException, ResourceModelQueryException {

        // Datastore/vm equal to the VM matches the datastores whose vm list contains it, and only
        // their names are fetched.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.propEqualIdFilter(
                        "Datastore/vm",
                        FilterHelper.getTypedIDFromRef(vmMo)
                ),
                new String[]{"Datastore/name"});

        ResourceModelTypes.ResultSet resultSet = resourceModelClient.query(querySpec);

        List<ResourceModelTypes.ResourceItem> items = resultSet.getItems();

        Collection<ManagedEntityProperties> vmDatastores = new ArrayList<ManagedEntityProperties>();
        for (ResourceModelTypes.ResourceItem item : items) {
            vmDatastores.add(new DatastoreProperties(item, false));
        }
        return vmDatastores;
    }

    private List<ManagedEntityProperties> populatePropsOfSecondaryVms(List<ManagedObjectReference> secondaryVMs) throws PropertyPopulateException, ResourceModelQueryException, StatsReportException {
        List<ManagedEntityProperties> vmProps = new ArrayList<ManagedEntityProperties>();
        // Each secondary reference becomes a resource filter. unionFilter combines them so that a
        // single query fetches every secondary's name.
        List resources = new ArrayList();
        for (ManagedObjectReference vmRef : secondaryVMs) {
            resources.add(FilterHelper.getResourceFromRef(vmRef));
        }

        ResourceModelTypes.QuerySpec query = FilterHelper.getQueryFromFilter(
                FilterHelper.unionFilter(resources),
                new String[]{"VirtualMachine/name"});

        ResourceModelTypes.ResultSet results = _resourceModelClient.query(query);
        // A null result is an error, but an empty item list is returned as an empty list.
        if (results == null || results.getItems() == null) {
            throw new StatsReportException("Properties of virtual machines weren't extracted.");
        }
        for (ResourceModelTypes.ResourceItem item : results.getItems()) {
            // 2 is the VM type used for secondary FT VMs
            vmProps.add(new VirtualMachineProperties(item, 2));
        }
        return vmProps;
    }

    /**
     * Gets the secondary virtual machines if the specified vmMo is primary fault tolerant virtual machine.
     *
     * @param vmMo
     *            The primary fault tolerant machine MOR.
     * @param resourceModelClient
     *            Client used for the resource model queries.
     * @return List of info for secondary virtual machines.
     * @throws PropertyPopulateException
     * @throws ResourceModelQueryException
     * @throws StatsReportException
     *             Thrown when we cannot propely extract the data from the received data objects.
     */
    private Collection<ManagedEntityProperties> getSecondaryVms(
            ManagedObjectReference vmMo, ResourceModelClient resourceModelClient, VimClient vcClient)
                    throws PropertyPopulateException, ResourceModelQueryException, StatsReportException {
        Collection<ManagedEntityProperties> secondaryVms = new ArrayList<ManagedEntityProperties>();
        // The VM's own resource serves as the filter, so at most one item is expected, and only
        // config/ftInfo is requested.
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.getResourceFromRef(vmMo),
                new String[]{"VirtualMachine/config/ftInfo"});

        ResourceModelTypes.ResultSet resultSet = resourceModelClient.query(querySpec);

        // Exactly one item is required. Zero or several items throw StatsReportException naming
        // the VM's value.
        if (resultSet.getItems().size() != 1) {
            throw new StatsReportException("Data Service couldn't find virtual machine : " + vmMo.getValue());
        }

        List<ResourceModelTypes.PropertyValue> props = resultSet.getItems().get(0).getPropertyValues();
        // The single item must carry exactly the one requested property, otherwise FT info is
        // treated as missing.
        if (props.size() != 1) {
            throw new StatsReportException("Data Service couldn't populate FT info property for vm : " + vmMo.getValue());
        }

        // The cast assumes ftInfo arrives as a StructValue, and any other value kind throws
        // ClassCastException. Its name tells the configuration type apart.
        StructValue ftInfoWrapper = (StructValue)props.get(0).getValue();
        boolean isPrimary = PRIMARY_FT_INFO.equals(ftInfoWrapper.getName());

        // The queried VM always comes first, tagged 1 if primary and 2 otherwise. A VM that is not
        // an FT primary yields a one-element list.
        secondaryVms.add(getVMPropsFromRef(vmMo, isPrimary));

        if (isPrimary) {
            // A primary without a secondaries field still returns just itself.
            DataValue secondaryMors = ftInfoWrapper.getField(SECONDARIES_FIELD);
            if (secondaryMors != null) {
                secondaryVms.addAll(populatePropsOfSecondaryVms(getSecondaryMorefs((ListValue)secondaryMors)));
            }
        }
        return secondaryVms;
    }

    private List<ManagedObjectReference> getSecondaryMorefs(ListValue secondaryMors) {
        List<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
        // Each entry is cast to a StructValue and read for its type, value and optional serverGuid
        // fields.
        for (DataValue item : secondaryMors) {
            StructValue refWrapper = (StructValue)item;
            DataValue type = refWrapper.getField("type");
            DataValue value = refWrapper.getField("value");
            DataValue serverGuid = refWrapper.getField("serverGuid");

            // Entries lacking type or value are skipped without error, so the list can be shorter
            // than the input.
            if (type != null && value != null) {
                // When serverGuid is absent, the reference is bound to the connection's own server
                // GUID, as the factory does for parent references.
                if (serverGuid == null) {
                    refs.add(new ManagedObjectReference(type.toString(), value.toString(),
                            _vcConnection.getServerGuid()));
                } else {
                    refs.add(new ManagedObjectReference(type.toString(), value.toString(),
                            serverGuid.toString()));
                }
            }
        }
        return refs;
    }

    private VirtualMachineProperties getVMPropsFromRef(ManagedObjectReference vmMo, boolean isPrimaryFtVM)
            throws ResourceModelQueryException, StatsReportException, PropertyPopulateException {
        ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
                FilterHelper.getResourceFromRef(vmMo),
                new String[]{"VirtualMachine/name"});

        ResourceModelTypes.ResultSet resultSet = _resourceModelClient.query(querySpec);

        // The name query on the single VM must return exactly one item. Anything else, including
        // null, throws.
        if (resultSet == null || resultSet.getItems() == null || resultSet.getItems().size() != 1) {
            throw new StatsReportException("Properties of the primary virtual machine weren't extracted.");
        }
        // 1 marks a primary FT VM, 2 a secondary one
        int vmType = (isPrimaryFtVM) ? 1 : 2;
        // Example: for isPrimaryFtVM true the tag is 1, and for false it is 2, the same tag
        // populatePropsOfSecondaryVms gives secondaries.
        return new VirtualMachineProperties(resultSet.getItems().get(0), vmType);
    }

}
