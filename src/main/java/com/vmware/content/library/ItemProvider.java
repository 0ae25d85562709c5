/*
 * Asynchronous provider contract for the library item service: each operation gets its decoded
 * arguments and answers through an AsyncContext typed to its result. That result is a String
 * identifier for copy and create, Void for delete, update and publish, an ItemModel for get, and a
 * list of identifiers for list and find.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface ItemProvider extends Service, ItemTypes {
    void copy(
            java.lang.String clientToken,
            java.lang.String sourceLibraryItemId,
            ItemModel destinationCreateSpec,
            AsyncContext<java.lang.String> asyncContext);
    void create(
            java.lang.String clientToken,
            ItemModel createSpec,
            AsyncContext<java.lang.String> asyncContext);
    void delete(
            java.lang.String libraryItemId,
            AsyncContext<Void> asyncContext);
    void get(
            java.lang.String libraryItemId,
            AsyncContext<ItemModel> asyncContext);
    void list(
            java.lang.String libraryId,
            AsyncContext<List<java.lang.String>> asyncContext);
    void find(
            ItemTypes.FindSpec spec,
            AsyncContext<List<java.lang.String>> asyncContext);
    void update(
            java.lang.String libraryItemId,
            ItemModel updateSpec,
            AsyncContext<Void> asyncContext);
    /**
     * forceSyncContent is a primitive boolean for the required input field, while subscriptions
     * matches the optional list in the publish input.
     */
    void publish(
            java.lang.String libraryItemId,
            boolean forceSyncContent,
            List<ItemTypes.DestinationSpec> subscriptions,
            AsyncContext<Void> asyncContext);
}
