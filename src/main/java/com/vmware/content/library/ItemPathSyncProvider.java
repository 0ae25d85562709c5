/*
 * Blocking provider contract: returns the item model for a datastore path, with the invocation
 * context passed in.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

public interface ItemPathSyncProvider extends Service, ItemPathTypes {
    ItemModel getByDatastorePath(java.lang.String datastorePath,
            InvocationContext invocationContext);
}
