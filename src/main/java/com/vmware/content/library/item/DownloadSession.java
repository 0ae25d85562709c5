package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;

import java.util.List;

/**
 * Client view of the DownloadSession service; DownloadSessionStub calls it through an ApiProvider.
 */
public interface DownloadSession extends Service {

    String create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec);

    String create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    com.vmware.content.library.item.DownloadSessionModel get(String downloadSessionId);

    com.vmware.content.library.item.DownloadSessionModel get(String downloadSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void get(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.DownloadSessionModel> callback);

    void get(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.DownloadSessionModel> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    java.util.List<String> list(String libraryItemId);

    java.util.List<String> list(String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> callback);

    void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void keepAlive(String downloadSessionId, Long progress);

    void keepAlive(String downloadSessionId, Long progress, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void keepAlive(String downloadSessionId, Long progress, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void keepAlive(String downloadSessionId, Long progress, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void cancel(String downloadSessionId);

    void cancel(String downloadSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void cancel(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void cancel(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void delete(String downloadSessionId);

    void delete(String downloadSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void delete(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void delete(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void fail(String downloadSessionId, String clientErrorMessage);

    void fail(String downloadSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void fail(String downloadSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void fail(String downloadSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg);
}
