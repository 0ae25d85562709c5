package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.List;

/**
 * Client view of the Tagging service; TaggingStub calls it through an ApiProvider.
 */
public interface Tagging extends Service, TaggingTypes {

    void create(String libraryItemId, String key, String value);

    void create(String libraryItemId, String key, String value, com.vmware.vapi.bindings.client.InvocationConfig config);

    void create(String libraryItemId, String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void create(String libraryItemId, String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig config);

    void delete(String libraryItemId, String key);

    void delete(String libraryItemId, String key, com.vmware.vapi.bindings.client.InvocationConfig config);

    void delete(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void delete(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig config);

    java.util.List<TaggingTypes.Info> list(String libraryItemId);

    java.util.List<TaggingTypes.Info> list(String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig config);

    void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TaggingTypes.Info>> callback);

    void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TaggingTypes.Info>> callback, com.vmware.vapi.bindings.client.InvocationConfig config);

    String get(String libraryItemId, String key);

    String get(String libraryItemId, String key, com.vmware.vapi.bindings.client.InvocationConfig config);

    void get(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void get(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig config);
}
