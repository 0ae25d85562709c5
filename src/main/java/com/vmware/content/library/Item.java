package com.vmware.content.library;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the Item service; ItemStub calls it through an ApiProvider.
 */
public interface Item extends Service, ItemTypes {

    void copy(String clientToken, String sourceLibraryItemId, com.vmware.content.library.ItemModel destinationCreateSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    String create(String clientToken, com.vmware.content.library.ItemModel createSpec);

    void delete(String libraryItemId);

    void delete(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void update(String libraryItemId, com.vmware.content.library.ItemModel updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    com.vmware.content.library.ItemModel get(String libraryItemId);

    java.util.List<String> list(String libraryId);
}
