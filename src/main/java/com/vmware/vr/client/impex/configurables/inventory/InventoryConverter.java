/*
 * Builds a PropertyCollector filter that walks an inventory outward from its root folder, then
 * turns the collected properties back into a tree of IeInventory nodes. getFilterSpec decides
 * which properties are fetched for each managed object type and which links are followed between
 * objects. rootFromEvdatix reads the root folder's name and childEntity list from a PcResult, and
 * fromEvdatix sends each child, by type, to a per-type converter, recursing through
 * folderFromEvdatix for nested folders. An IdBuilder supplies the node ids; the class keeps no
 * state besides its logger.
 */
package com.vmware.vr.client.impex.configurables.inventory;

import com.vmware.srm.client.infrastructure.pc.utils.ObjectSpecBuilder;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.vim.VIRTUAL_MACHINE;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.ComputeResourceConverter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.DatacenterConverter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.StoragePodConverter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.VirtualAppConverter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.VirtualMachineConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryConverter implements ConfigurableConverter {
    private static final Logger LOGGER = LoggerFactory.getLogger(InventoryConverter.class);

    /**
     * Fixed reference value for the root folder; getRootFolder pairs it with a server guid, so
     * every server's root is built from this same value.
     */
    private static final String ROOT_FOLDER_VALUE = "group-d1";

    /**
     * Both getFilterSpec and rootFromEvdatix build the root through here, so the filter's starting
     * object and the object whose properties are read back are built the same way; for guid G the
     * result is a Folder reference with value group-d1 on G.
     */
    public static ManagedObjectReference getRootFolder(String serverGuid) {
        return ClientUtils.createMoRef("Folder", ROOT_FOLDER_VALUE, serverGuid);
    }

    /**
     * Describes one collection: nine PropertySpecs pick the properties returned for each type, and
     * a single ObjectSpec rooted at the root folder, with a web of named traversal hops, picks
     * which objects are reached.
     */
    public static PropertyCollector.FilterSpec getFilterSpec(final String vcGuid) {
        final PropertyCollector.PropertySpec vmPropertySpec = PCUtil.createPropertySpec("VirtualMachine",
                new String[] { "name", VIRTUAL_MACHINE.CONFIG_.INSTANCE_UUID });
        // Folder name and childEntity are the two properties rootFromEvdatix and folderFromEvdatix
        // read back; without childEntity every folder would come back with no children.
        final PropertyCollector.PropertySpec folderPropertySpec = PCUtil.createPropertySpec("Folder",
                new String[] { "name", "childEntity" });
        // These Datacenter properties include vmFolder, network, datastore, datastoreFolder and
        // hostFolder, the same links the Datacenter hops below follow.
        final PropertyCollector.PropertySpec dcPropertySpec = PCUtil.createPropertySpec("Datacenter",
                new String[] { "name", "vmFolder", "network",
                        "datastore", "datastoreFolder", "hostFolder" });
        final PropertyCollector.PropertySpec networkPropertySpec = PCUtil.createPropertySpec("Network",
                new String[] { "name", "tag" });
        final PropertyCollector.PropertySpec datastorePropertySpec = PCUtil.createPropertySpec("Datastore",
                new String[] { "name" });
        final PropertyCollector.PropertySpec computeResourcePropertySpec = PCUtil.createPropertySpec("ComputeResource",
                new String[] { "name", "host", "resourcePool" });
        final PropertyCollector.PropertySpec hostSystemPropertySpec = PCUtil.createPropertySpec("HostSystem",
                new String[] { "name" });
        // ResourcePool fetches its nested pools and its VMs, matching the pool hops below.
        final PropertyCollector.PropertySpec resourcePoolPropertySpec = PCUtil.createPropertySpec("ResourcePool",
                new String[] { "name", "resourcePool", "vm" });
        final PropertyCollector.PropertySpec storagePodPropertySpec = PCUtil.createPropertySpec("StoragePod",
                new String[] { "name", "childEntity" });

        final ManagedObjectReference rootFolder = getRootFolder(vcGuid);

        final ObjectSpecBuilder specBuilder = new ObjectSpecBuilder(rootFolder);

        // The first hop follows childEntity from the root folder; every other hop hangs off it or
        // off a hop built from it.
        final ObjectSpecBuilder.TraversalSpecBuilder rootTraversal =
                specBuilder.traverseTo("childEntity");
        final ObjectSpecBuilder.TraversalSpecBuilder dcTraversal =
                rootTraversal.traverseTo("Datacenter", "vmFolder");
        final ObjectSpecBuilder.TraversalSpecBuilder networkTraversal =
                rootTraversal.traverseTo("Datacenter", "network");
        final ObjectSpecBuilder.TraversalSpecBuilder datastoreTraversal =
                rootTraversal.traverseTo("Datacenter", "datastore");
        final ObjectSpecBuilder.TraversalSpecBuilder computeResourceTraversal =
                rootTraversal.traverseTo("Datacenter", "hostFolder");
        final ObjectSpecBuilder.TraversalSpecBuilder hostSystemTraversal =
                rootTraversal.traverseTo("ComputeResource", "host");
        final ObjectSpecBuilder.TraversalSpecBuilder datastoreFolderTraversal =
                rootTraversal.traverseTo("Datacenter", "datastoreFolder");
        // Storage pods are reached only through a Datacenter's datastoreFolder, so this hop is
        // built from datastoreFolderTraversal rather than from the root hop.
        final ObjectSpecBuilder.TraversalSpecBuilder storagePodTraversal =
                datastoreFolderTraversal.traverseTo("StoragePod", "childEntity");

        // Pools chain in three steps: ComputeResource to its resourcePool, pool to nested pools,
        // then pool to its vm list, so VMs held inside pools are reached.
        final ObjectSpecBuilder.TraversalSpecBuilder computeResourcePoolTraversal =
                rootTraversal.traverseTo("ComputeResource", "resourcePool");
        final ObjectSpecBuilder.TraversalSpecBuilder resourcePoolPoolTraversal =
                computeResourcePoolTraversal.traverseTo("ResourcePool", "resourcePool");
        resourcePoolPoolTraversal.traverseTo("ResourcePool", "vm");

        // The loopTo calls wire hops to each other by name. The root hop names itself and every
        // other hop except hostSystemTraversal and the vm hop, so after any childEntity step the
        // walk can continue into folders, datacenters, compute resources, pools or pods at any
        // depth.
        rootTraversal.loopTo(rootTraversal.getName());
        rootTraversal.loopTo(dcTraversal.getName());
        rootTraversal.loopTo(networkTraversal.getName());
        rootTraversal.loopTo(datastoreTraversal.getName());
        rootTraversal.loopTo(computeResourceTraversal.getName());
        rootTraversal.loopTo(computeResourcePoolTraversal.getName());
        rootTraversal.loopTo(resourcePoolPoolTraversal.getName());
        rootTraversal.loopTo(datastoreFolderTraversal.getName());
        rootTraversal.loopTo(storagePodTraversal.getName());

        // Each of these hops names the root hop again, so a folder reached through a Datacenter or
        // ComputeResource link can be descended through childEntity in turn.
        dcTraversal.loopTo(rootTraversal.getName());
        networkTraversal.loopTo(rootTraversal.getName());
        datastoreTraversal.loopTo(rootTraversal.getName());
        computeResourceTraversal.loopTo(rootTraversal.getName());
        computeResourcePoolTraversal.loopTo(rootTraversal.getName());
        hostSystemTraversal.loopTo(rootTraversal.getName());
        datastoreFolderTraversal.loopTo(rootTraversal.getName());
        storagePodTraversal.loopTo(rootTraversal.getName());

        // Self-loops let pools nested inside pools be followed to any depth.
        computeResourcePoolTraversal.loopTo(computeResourcePoolTraversal.getName());
        resourcePoolPoolTraversal.loopTo(resourcePoolPoolTraversal.getName());

        // The datastore-folder and storage-pod hops name each other, so pods and the folders
        // reached from them are walked in either direction.
        datastoreFolderTraversal.loopTo(storagePodTraversal.getName());
        storagePodTraversal.loopTo(datastoreFolderTraversal.getName());

        // build() runs only after all traverseTo and loopTo calls, so the single ObjectSpec
        // carries every hop wired above.
        return new PropertyCollector.FilterSpec(new PropertyCollector.PropertySpec[] { vmPropertySpec,
                folderPropertySpec, dcPropertySpec, networkPropertySpec, datastorePropertySpec,
                computeResourcePropertySpec, hostSystemPropertySpec, resourcePoolPropertySpec,
                storagePodPropertySpec }, new PropertyCollector.ObjectSpec[] { specBuilder.build() }, true);
    }

    /**
     * Always returns a folder whose id comes from buildRootFolderId; name and children are set
     * only when both pcResult and vcGuid are non-null, so a null in either gives an id-only root
     * whose children list is null, not empty.
     */
    public static IeInventoryFolder rootFromEvdatix(final IdBuilder idBuilder, final PcResult pcResult,
                                                  final String vcGuid) {
        final IeInventoryFolder ieRoot = new IeInventoryFolder();
        ieRoot.setId(idBuilder.buildRootFolderId(vcGuid));

        if (Objects.nonNull(pcResult) && Objects.nonNull(vcGuid)) {
            final ManagedObjectReference root = getRootFolder(vcGuid);

            // The root reference is rebuilt with getRootFolder so the properties are read for the
            // same folder the filter starts from.
            ieRoot.setName((String) pcResult.getProperty(root, "name"));
            ieRoot.setChildren(fromEvdatix(idBuilder, pcResult,
                    (ManagedObjectReference[]) pcResult.getProperty(root, "childEntity")));
        }

        return ieRoot;
    }

    /**
     * Maps each reference to at most one node by its type string, keeping input order. A null or
     * empty array gives an immutable empty list, and unknown types are logged and dropped, so the
     * result can be shorter than the input.
     */
    public static List<IeInventory> fromEvdatix(final IdBuilder idBuilder,
                                              final PcResult pcResult,
                                              final ManagedObjectReference[] entities) {
        if (ArrayUtils.isEmpty(entities)) {
            return Collections.emptyList();
        }

        return Arrays.stream(entities)
                .map(entity -> {
                    switch (entity.getType()) {
                        // Folders recurse through folderFromEvdatix; every other listed type goes
                        // to its own converter with the same idBuilder and pcResult.
                        case "Folder":
                            return folderFromEvdatix(idBuilder, pcResult, entity);
                        case "VirtualMachine":
                            return VirtualMachineConverter.fromEvdatix(idBuilder, pcResult, entity);
                        case "Datacenter":
                            return DatacenterConverter.fromEvdatix(idBuilder, pcResult, entity);
                        case "ComputeResource":
                        // ClusterComputeResource shares the ComputeResource converter.
                        case "ClusterComputeResource":
                            return ComputeResourceConverter.fromEvdatix(idBuilder, pcResult, entity);
                        case "VirtualApp":
                            return VirtualAppConverter.fromEvdatix(idBuilder, pcResult, entity);
                        case "StoragePod":
                            return StoragePodConverter.fromEvdatix(idBuilder, pcResult, entity);
                        // Null here only marks the entry for the nonNull filter below; for
                        // example, children typed Folder, Network and VirtualMachine yield two
                        // nodes, because Network has no case.
                        default:
                            LOGGER.warn("Unexpected entity type: {}.", entity);
                            return null;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Recurses through fromEvdatix, so the recursion depth equals the folder nesting depth.
     */
    private static IeInventoryFolder folderFromEvdatix(final IdBuilder idBuilder,
                                                     final PcResult pcResult,
                                                     final ManagedObjectReference entity) {
        final IeInventoryFolder folder = new IeInventoryFolder();

        // Unlike the root, a nested folder's id comes from buildId on its own reference.
        folder.setName((String) pcResult.getProperty(entity, "name"));
        folder.setId(idBuilder.buildId(entity));
        // If childEntity comes back null, ArrayUtils.isEmpty treats it as empty, so a childless
        // folder gets an empty list rather than null.
        folder.setChildren(fromEvdatix(idBuilder, pcResult,
                (ManagedObjectReference[]) pcResult.getProperty(entity, "childEntity")));

        return folder;
    }
}
