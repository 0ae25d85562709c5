/*
 * Declares the synchronous provider contract that ItemSyncApiInterface calls: eight operations on
 * library items, each taking the decoded call arguments plus the InvocationContext and returning
 * plain Java values or nothing.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface ItemSyncProvider extends 
    Service, ItemTypes {

    String copy(
        String clientToken,
        String sourceLibraryItemId,
        ItemModel destinationCreateSpec,
        InvocationContext invocationContext);

    String create(
        String clientToken,
        ItemModel createSpec,
        InvocationContext invocationContext);


    void delete(
        String libraryItemId,
        InvocationContext invocationContext);

    ItemModel get(
        String libraryItemId,
        InvocationContext invocationContext);


    List<String> list(
        String libraryId,
        InvocationContext invocationContext);

    List<String> find(
        com.vmware.content.library.ItemTypes.FindSpec spec,
        InvocationContext invocationContext);

    void update(
        String libraryItemId,
        ItemModel updateSpec,
        InvocationContext invocationContext);


    /**
     * The subscriptions list reaches implementations through an unchecked cast in the skeleton, so
     * its element types are not checked before this call.
     */
    void publish(
        String libraryItemId,
        boolean forceSyncContent,
        java.util.List<com.vmware.content.library.ItemTypes.DestinationSpec> subscriptions,
        InvocationContext invocationContext);
}
