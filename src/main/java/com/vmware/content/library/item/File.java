package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;

import java.util.List;

/**
 * Client view of the File service; FileStub calls it through an ApiProvider.
 */
public interface File extends Service, FileTypes {

    com.vmware.content.library.item.FileTypes.Info get(String libraryItemId, String name);

    com.vmware.content.library.item.FileTypes.Info get(String libraryItemId, String name, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void get(String libraryItemId, String name, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.FileTypes.Info> callback);

    void get(String libraryItemId, String name, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.FileTypes.Info> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    java.util.List<com.vmware.content.library.item.FileTypes.Info> list(String libraryItemId);

    java.util.List<com.vmware.content.library.item.FileTypes.Info> list(String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.content.library.item.FileTypes.Info>> callback);

    void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.content.library.item.FileTypes.Info>> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);
}
