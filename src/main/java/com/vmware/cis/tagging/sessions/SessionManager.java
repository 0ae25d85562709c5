package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the SessionManager service; SessionManagerStub calls it through an ApiProvider.
 */
public interface SessionManager extends Service {

    char[] login();

    char[] login(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void login(com.vmware.vapi.bindings.client.AsyncCallback <char[]> asyncCallback);

    void login(com.vmware.vapi.bindings.client.AsyncCallback <char[]> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void logout();

    void logout(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void logout(com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback);

    void logout(com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void keepAlive();

    void keepAlive(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void keepAlive(com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback);

    void keepAlive(com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
