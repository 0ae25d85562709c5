package com.vmware.content.library;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the SubscribedItem service; SubscribedItemStub calls it through an ApiProvider.
 */
public interface SubscribedItem extends Service {

    void sync(String libraryItemId, boolean forceSyncContent, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void evict(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);
}
