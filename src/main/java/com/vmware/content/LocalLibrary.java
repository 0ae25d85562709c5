package com.vmware.content;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the LocalLibrary service; LocalLibraryStub calls it through an ApiProvider.
 */
public interface LocalLibrary extends Service, LocalLibraryTypes {

    void create(String clientToken, com.vmware.content.LibraryModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void delete(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void update(String libraryId, com.vmware.content.LibraryModel updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);
}
