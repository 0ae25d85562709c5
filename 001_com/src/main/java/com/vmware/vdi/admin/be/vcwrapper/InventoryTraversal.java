/*
 * Maps a managed object reference to one of the stored traversal objects. The choice depends on
 * the node's own type, the parent type the caller passes, and, when the parent is a folder, an
 * extra child-type hint. The protected fields start as null and getTraversal only reads them, so
 * they must be assigned before any lookup. A lookup that lands on an unassigned field, or on an
 * unhandled combination, fails the final not-null check instead of returning null.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ManagedObjectReference;

/**
 * Defines the traversal type used by inventory service during the inventory traversal. There are many types due to different nodes and their
 * properties that need to be traversed. For specifying nodes correct traversal we need a pair of nodes - parent and child.
 */
public class InventoryTraversal {

    /**
     * Used only to log at debug level when a folder hint or a node type has no matching branch;
     * the lookup still fails afterwards.
     */
    private static Logger logger = Logger.getLogger(InventoryTraversal.class);

    /**
     * Field names read as node type, then parent type, then optional hint. For example,
     * folderFolderHost serves a folder node under a folder parent with nodeObjectType set to a
     * host type.
     */
    protected Object folderRoot;
    protected Object folderFolder;
    protected Object folderFolderDatacenter;
    protected Object folderFolderHost;
    protected Object folderFolderVm;
    protected Object folderDatacenter;
    protected Object folderComputeResource;
    protected Object folderResourcePool;
    protected Object folderHost;
    protected Object folderDatastore;
    protected Object folderVm;
    protected Object datacenterRoot;
    protected Object datacenterFolder;
    protected Object datacenterFolderHost;
    protected Object datacenterFolderVm;
    protected Object datacenterDatacenter;
    protected Object datacenterComputeResource;
    protected Object datacenterResourcePool;
    protected Object datacenterHost;
    protected Object datacenterDatastore;
    protected Object datacenterVm;
    protected Object computeResourceRoot;
    protected Object computeResourceComputeResource;
    protected Object computeResourceResourcePool;
    protected Object computeResourceHost;
    protected Object computeResourceDatastore;
    protected Object computeResourceNetwork;
    protected Object resourcePoolRoot;
    protected Object resourcePoolResourcePool;
    /**
     * Serves a resource pool under any non-null parent that is not itself a resource pool.
     */
    protected Object resourcePoolOther;
    /**
     * The host and vm traversals are used for every parent type, because those branches never look
     * at the parent or the hint.
     */
    protected Object host;
    protected Object vm;

    /**
     * Gets traversal for the child node.
     *
     * @param node MOR of the node.
     * @param parentNodeObjectType The parent object type string to use for the traversal. This is NOT always the same as the actual parent
     *            object type. This may be a near parent object type that is expected to have the correct traversal information that applies to the
     *            specified parent object type.
     * @param nodeObjectType Object type used to select the traversal below a folder parent, may be <code>null</code>.
     * @return Traversal object.
     */
    public Object getTraversal(final ManagedObjectReference node, final String parentNodeObjectType, final String nodeObjectType) {
        // The node must be non-null because its type drives the whole selection below.
        Utility.validateNotNull(node, "node == null");

        final String type = node.getType();
        Object traversal = null;

        if (MoConstants.isFolderType(type)) {
            // A null parent type marks the node as the starting point of the traversal, so the
            // root variant is used.
            if (parentNodeObjectType == null) {
                traversal = this.folderRoot;
            } else if (MoConstants.isFolderType(parentNodeObjectType)) {
                // Under a folder parent, the hint picks the variant and a null hint gives the
                // plain folder variant.
                if (nodeObjectType == null) {
                    traversal = this.folderFolder;
                } else if (MoConstants.isDatacenterType(nodeObjectType)) {
                    traversal = this.folderFolderDatacenter;
                } else if (MoConstants.isHostType(nodeObjectType)) {
                    traversal = this.folderFolderHost;
                } else if (MoConstants.isVmType(nodeObjectType)) {
                    traversal = this.folderFolderVm;
                } else {
                    // An unrecognised hint leaves traversal null, so the check at the end rejects
                    // the call. A resource pool hint, for example, ends up there.
                    logger.debug("Unknown folder type: " + nodeObjectType);
                }
            } else if (MoConstants.isDatacenterType(parentNodeObjectType)) {
                traversal = this.folderDatacenter;
            } else if (MoConstants.isComputeResourceKind(parentNodeObjectType)) {
                traversal = this.folderComputeResource;
            } else if (MoConstants.isResourcePoolType(parentNodeObjectType)) {
                traversal = this.folderResourcePool;
            } else if (MoConstants.isHostType(parentNodeObjectType)) {
                traversal = this.folderHost;
            } else if (MoConstants.isDatastoreType(parentNodeObjectType)) {
                // nested datastore
                traversal = this.folderDatastore;
            } else if (MoConstants.isVmType(parentNodeObjectType)) {
                traversal = this.folderVm;
            } else {
                // An unrecognised parent type falls back to folderFolder instead of failing.
                traversal = this.folderFolder;
            }
        } else if (MoConstants.isDatacenterType(type)) {
            if (parentNodeObjectType == null) {
                traversal = this.datacenterRoot;
            } else if (MoConstants.isFolderType(parentNodeObjectType)) {
                if (nodeObjectType == null) {
                    traversal = this.datacenterFolder;
                } else if (MoConstants.isDatacenterType(nodeObjectType)) {
                    // A datacenter hint under a folder parent reuses datacenterDatacenter, the
                    // same object used when the parent itself is a datacenter.
                    traversal = this.datacenterDatacenter;
                } else if (MoConstants.isHostType(nodeObjectType)) {
                    traversal = this.datacenterFolderHost;
                } else if (MoConstants.isVmType(nodeObjectType)) {
                    traversal = this.datacenterFolderVm;
                } else {
                    // As in the folder branch, an unknown hint leaves traversal null and the call
                    // fails at the end.
                    logger.debug("Unknown folder type: " + nodeObjectType);
                }
            } else if (MoConstants.isDatacenterType(parentNodeObjectType)) {
                traversal = this.datacenterDatacenter;
            } else if (MoConstants.isComputeResourceKind(parentNodeObjectType)) {
                traversal = this.datacenterComputeResource;
            } else if (MoConstants.isResourcePoolType(parentNodeObjectType)) {
                traversal = this.datacenterResourcePool;
            } else if (MoConstants.isHostType(parentNodeObjectType)) {
                traversal = this.datacenterHost;
            } else if (MoConstants.isDatastoreType(parentNodeObjectType)) {
                traversal = this.datacenterDatastore;
            } else if (MoConstants.isVmType(parentNodeObjectType)) {
                traversal = this.datacenterVm;
            } else {
                // An unrecognised parent type falls back to datacenterDatacenter.
                traversal = this.datacenterDatacenter;
            }
        } else if (MoConstants.isComputeResourceKind(type)) {
            // This branch has no folder or datacenter case. A compute resource under a folder
            // parent drops to the final else and gets computeResourceComputeResource.
            if (parentNodeObjectType == null) {
                traversal = this.computeResourceRoot;
            } else if (MoConstants.isComputeResourceKind(parentNodeObjectType)) {
                traversal = this.computeResourceComputeResource;
            } else if (MoConstants.isResourcePoolType(parentNodeObjectType)) {
                traversal = this.computeResourceResourcePool;
            } else if (MoConstants.isHostType(parentNodeObjectType)) {
                traversal = this.computeResourceHost;
            } else if (MoConstants.isDatastoreType(parentNodeObjectType)) {
                traversal = this.computeResourceDatastore;
            } else if (MoConstants.isNetworkKind(parentNodeObjectType)) {
                // Only compute resources have a network-parent variant; the other branches send a
                // network parent to their fallback.
                traversal = this.computeResourceNetwork;
            } else {
                traversal = this.computeResourceComputeResource;
            }
        } else if (MoConstants.isResourcePoolType(type)) {
            if (parentNodeObjectType == null) {
                traversal = this.resourcePoolRoot;
            } else if (MoConstants.isResourcePoolType(parentNodeObjectType)) {
                traversal = this.resourcePoolResourcePool;
            } else {
                // For example, a resource pool under a compute resource, or under a host, gets
                // resourcePoolOther.
                traversal = this.resourcePoolOther;
            }
        } else if (MoConstants.isHostType(type)) {
            traversal = this.host;
        } else if (MoConstants.isVmType(type)) {
            traversal = this.vm;
        } else {
            // Datastore, network and other types have no traversal of their own, so traversal
            // stays null and the check below fails.
            logger.debug("Not supported type: " + type);
        }

        // In this case we want to throw an exception, if no traversal object was set
        Utility.validateNotNull(traversal, "Unknown traversal:" + type + "." + parentNodeObjectType);
        // Every path that left traversal null has already failed the check above. Its message
        // joins the node type and the parent type with a dot but leaves out the hint.
        return traversal;
    }

}
