package com.vmware.content;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the SubscribedLibrary service; SubscribedLibraryStub calls it through an ApiProvider.
 */
public interface SubscribedLibrary extends Service, SubscribedLibraryTypes {

    void create(String clientToken, com.vmware.content.LibraryModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void delete(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void update(String libraryId, com.vmware.content.LibraryModel updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void sync(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void evict(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    SubscribedLibraryTypes.ProbeResult probe(com.vmware.content.library.SubscriptionInfo subscriptionInfo);
}
