package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous form of the service. Implementations deliver the result or error through
 * asyncContext instead of returning it.
 */
public interface SubscribedItemsProvider extends Service, SubscribedItemsTypes {

    /**
     * Creates  a subscribed library item with the given name.
     * 
     * @param createSpec Specification for the subscribed Content Library Item to be
     *              created.
     * @param asyncContext The async context that receives the ID of the newly
     *              created subscribed library item
     */
    public void create(SubscribedItemsTypes.CreateSpec createSpec, AsyncContext<String> asyncContext);

    /**
     * Set properties on a subscribed library item.
     * 
     * @param libraryItem Identifier of the library item for which we want to set the
     *              properties
     * @param setSpec Specification for the library item
     * @param asyncContext The async context to tie results
     */
    public void set(String libraryItem,
                    SubscribedItemsTypes.SetSpec setSpec, AsyncContext<Void> asyncContext);

    /**
     * Deletes the given subscribed library item
     * 
     * @param libraryItem Identifier of the subscribed library item to delete.
     * @param asyncContext The async context to tie results
     */
    public void delete(String libraryItem,  AsyncContext<Void> asyncContext);
}
