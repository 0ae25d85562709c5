/*
 * Asynchronous provider contract: the implementation looks up an item by datastore path and
 * answers through the given context.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

public interface ItemPathProvider extends Service, ItemPathTypes {
    void getByDatastorePath(
            java.lang.String datastorePath,
            AsyncContext<ItemModel> asyncContext);
}
