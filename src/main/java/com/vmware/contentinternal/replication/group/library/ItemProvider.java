package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Provider interface of the replication group library item service. Results
 * of each operation are reported through the given asynchronous context.
 */
public interface ItemProvider
        extends Service,
                ItemTypes {

    /**
     * Creates a content library item.
     *
     * @param clientToken An optional token generated on the client for the
     * creation request.
     * @param createSpec Specification for the new item to be created.
     * @param asyncContext The ASync task used to report the result of the operation.
     */
    public void create(String clientToken,
                       CreateSpec createSpec,
                       AsyncContext<String> asyncContext);

    /**
     * Returns information about a content library item.
     *
     * @param libraryItemId Identifier of the library item.
     * @param asyncContext The ASync task used to report the result of the operation.
     */
    public void get(String libraryItemId,
                    AsyncContext<Info> asyncContext);

    /**
     * Returns the identifiers of all items contained in the library with
     * identifier specified by the library_id parameter.
     *
     * @param libraryId Identifier of the library whose items should be listed.
     * @param asyncContext The ASync task used to report the result of the operation.
     */
    public void list(String libraryId,
                     AsyncContext<List<String>> asyncContext);

    /**
     * Updates a content library item.
     *
     * @param libraryItemId Identifier of the library item to be updated.
     * @param updateSpec New values for the library item.
     * @param asyncContext The ASync task used to report the result of the operation.
     */
    public void update(String libraryItemId,
                       UpdateSpec updateSpec,
                       AsyncContext<Void> asyncContext);

    /**
     * Deletes a content library item.
     *
     * @param libraryItemId Identifier of the library item to be deleted.
     * @param asyncContext The ASync task used to report the result of the operation.
     */
    public void delete(String libraryItemId,
                       AsyncContext<Void> asyncContext);

}
