package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * The <code>Metadata</code> class provides methods for managing the metadata
 * for the content of a library item.
 *
 */
public interface MetadataProvider
     extends
            Service,
            MetadataTypes {

    /**
     * Create metadata for a library item.
     *
     * @param libraryItemId Library Item id for which the metadata have to be set.
     * @param metadata      List of metadata.
     * @param ctx           context completed when the operation finishes.
     */
    void create(String libraryItemId, java.util.List<MetadataTypes.Info> metadata, AsyncContext<Void> ctx);

    /**
     * Delete metadata for a library item.
     *
     * @param libraryItemId Library Item id for which metadata have to be deleted.
     * @param keys          List of keys for which metadata have to be deleted.
     * @param ctx           context completed when the operation finishes.
     */
    void delete(String libraryItemId, List<String> keys, AsyncContext<Void> ctx);

    /**
     * Lists the metadata for a library item.
     *
     * @param libraryItemId Library Item id for which metadata to be returned.
     * @param ctx           receives the list of metadata for the library item.
     */
    void list(String libraryItemId, AsyncContext<java.util.List<MetadataTypes.Info>> ctx);

    /**
     * Lists the library items for which value of a particular key matches the given value.
     *
     * @param key   Key on which filter need to be applied.
     * @param value Value to be matched against the values.
     * @param ctx   receives the ids of the library items matching the condition.
     */
    void listItems(String key, String value, AsyncContext<java.util.List<String>> ctx);

    /**
     * Gets metadata for a library item based on an input key.
     *
     * @param libraryItemId Library Item id for which metadata for a key to be returned.
     * @param key           Get metadata for this specified key
     * @param ctx           receives the metadata for the key.
     */

    void get(String libraryItemId, String key, AsyncContext<MetadataTypes.Info> ctx);

    /**
     * Bulk listing of metadata for a set of library items based on the key
     * belonging to the items.
     *
     * @param libraryItemIds Library item ids whose metadata values need to be obtained.
     * @param key            Key to select specific entry.
     * @param ctx            receives a map from library item id to metadata.
     */
    void listAll(List<String> libraryItemIds, String key, AsyncContext<java.util.Map<String, MetadataTypes.Info>> ctx);

}
