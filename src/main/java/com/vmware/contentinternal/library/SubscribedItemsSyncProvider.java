package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Synchronous form of the service. Each method returns its result or throws;
 * SubscribedItemsSyncApiInterface turns a RuntimeException into an error result.
 */
public interface SubscribedItemsSyncProvider extends Service, SubscribedItemsTypes {
    /**
     * Creates  a subscribed library item with the given name.
     *
     * @param createSpec Specification for the subscribed Content Library Item to be
     *          created.
     * @param invocationContext VAPI method execution context
     * @return String ID of the newly created subscribed library item
     */
    public String create(SubscribedItemsTypes.CreateSpec createSpec,
            InvocationContext invocationContext);

    /**
     * Set properties on a subscribed library item.
     *
     * @param libraryItem Identifier of the library item for which we want to set the
     *          properties
     * @param setSpec Specification for the library item
     * @param invocationContext VAPI method execution context
     */
    public void set(String libraryItem,
                    SubscribedItemsTypes.SetSpec setSpec,
            InvocationContext invocationContext);

    /**
     * Deletes the given subscribed library item
     *
     * @param libraryItem Identifier of the subscribed library item to delete.
     * @param invocationContext VAPI method execution context
     */
    public void delete(String libraryItem, InvocationContext invocationContext);
}
