/*
 * Turns an encoded parent string into the retriever for that parent's entity type.
 * createSubentitiesRetriever splits the string on underscores. It reads the entity type from the
 * second segment and the subentities criterion from the third. It rebinds the parent reference to
 * the VIM client's server GUID. It then constructs the matching retriever, passing every argument
 * through. An unrecognised type raises IllegalArgumentException carrying the whole encoded string.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vlsi.VimClient;

public class SubentitiesRetrieverFactory {
    /**
     * These are the type tokens expected in the second underscore-separated segment, compared
     * case-sensitively.
     */
    public final static String STORAGEPOD = "STORAGEPOD";
    public final static String DATASTORE = "DATASTORE";
    public final static String RESPOOL = "RESPOOL";
    public final static String CLUSTER = "CLUSTER";
    public final static String VM = "VM";
    public final static String HOST = "HOST";
    public final static String DATACENTER = "DATACENTER";

    public static SubentitiesRetriever createSubentitiesRetriever(String parentNRef,
                                                                  ManagedObjectReference parentRef,
                                                                  VimClient vcClient,
                                                                  ResourceModelClient rmClient,
                                                                  boolean populateOnlyNameProps) {
        // For example, "X_STORAGEPOD_VMS" gives type STORAGEPOD and criterion VMS, and the first
        // segment is ignored. Fewer than three segments throws ArrayIndexOutOfBoundsException.
        // Segments after the third are dropped, so "X_VM_A_B" yields criterion "A".
        String[] refs = parentNRef.split("_");
        String type = refs[1];
        String subentitiesCriteria = refs[2];

        // rebind the reference to the server GUID of the VIM client
        if (parentRef != null) {
            // A new reference is built from the old type and value, so the caller's object is left
            // unchanged. A null parentRef is passed to the retriever as null.
            parentRef = new ManagedObjectReference(parentRef.getType(), parentRef.getValue(), vcClient.getServerGuid());
        }

        if (DATASTORE.equals(type)) {
            return new DatastoreSubentitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else if (CLUSTER.equals(type)) {
            return new ClusterSubentitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else if (DATACENTER.equals(type)) {
            return new DatacenterSubentitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else if (HOST.equals(type)) {
            return new HostSubentitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else if (RESPOOL.equals(type)) {
           return new ResourcePoolSubnetitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else if (STORAGEPOD.equals(type)) {
            return new StoragePodSubentitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else if (VM.equals(type)) {
            return new VirtualMachineSubentitiesRetriever(subentitiesCriteria, parentRef, vcClient, rmClient, populateOnlyNameProps);
        } else {
            // The message is the full encoded string, not just the type, so the bad input can be
            // seen in full.
            throw new IllegalArgumentException(parentNRef);
        }
    }
}
