/*
 * Client-side proxy for the remote session_manager interface, offering login, logout and keepAlive
 * in four overloads each. Forms without an InvocationConfig delegate with a null config, and
 * callback forms pass the result to an AsyncCallback instead of returning it. Every call builds an
 * input struct from the shared SessionManagerDefinitions types and hands it, with the operation
 * name, to the inherited invoke methods bound to the provider given at construction. The operation
 * names sent here must match those the server skeletons register, including keep_alive.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

public class SessionManagerStub extends Stub implements SessionManager {


    /**
     * The interface id string must equal the one both server-side skeletons pass to their
     * superclass, or requests would not reach their registered methods.
     */
    public SessionManagerStub(ApiProvider provider, StubConfigurationBase config){
        super(provider, new InterfaceIdentifier("com.vmware.cis.tagging.sessions.session_manager"), config);
    }

    @Override
    public char[] login() {
        return login((InvocationConfig) null);
    }

    @Override
    public char[] login(InvocationConfig inv) {
        // The input struct type has no fields, so the builder is sent without being filled.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
                SessionManagerDefinitions.__loginInput, converter);
        // The returned object is converted back using the login output type, which is a secret
        // type.
        Object result = invokeMethod(new MethodIdentifier(ifaceId, "login"),
                inputValueBuilder, SessionManagerDefinitions.__loginInput, SessionManagerDefinitions.__loginOutput,
                null, inv);
        // The cast relies on the converter producing a char array for the secret output; any other
        // type would throw ClassCastException here.
        char[] ret = (char[]) result;
        return ret;
    }

    @Override
    public void login(AsyncCallback<char[]> callback) {
        login(callback, (InvocationConfig) null);
    }

    @Override
    public void login(AsyncCallback<char[]> callback, InvocationConfig inv) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
                SessionManagerDefinitions.__loginInput, converter);
        // The char array, or the failure, is delivered to the callback rather than returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "login"),
                inputValueBuilder, SessionManagerDefinitions.__loginInput, SessionManagerDefinitions.__loginOutput,
                null, inv, callback);
    }


    @Override
    public void logout() {
        logout((InvocationConfig) null);
    }

    @Override
    public void logout(InvocationConfig inv) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
                SessionManagerDefinitions.__logoutInput, converter);
         // The output type is void, so there is no result to read or return.
         invokeMethod(new MethodIdentifier(ifaceId, "logout"),
                inputValueBuilder, SessionManagerDefinitions.__logoutInput, SessionManagerDefinitions.__logoutOutput,
                null, inv);
    }

    @Override
    public void logout(AsyncCallback<Void> callback) {
        logout(callback, (InvocationConfig) null);
    }

    @Override
    public void logout(AsyncCallback<Void> callback, InvocationConfig inv) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
                SessionManagerDefinitions.__logoutInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "logout"),
                inputValueBuilder, SessionManagerDefinitions.__logoutInput, SessionManagerDefinitions.__logoutOutput,
                null, inv, callback);
    }


    @Override
    public void keepAlive() {
        keepAlive((InvocationConfig) null);
    }

    @Override
    public void keepAlive(InvocationConfig inv) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
                SessionManagerDefinitions.__keepAliveInput, converter);
         // Sends the wire name keep_alive, not the Java method name.
         invokeMethod(new MethodIdentifier(ifaceId, "keep_alive"),
                inputValueBuilder, SessionManagerDefinitions.__keepAliveInput, SessionManagerDefinitions.__keepAliveOutput,
                null, inv);
    }

    @Override
    public void keepAlive(AsyncCallback<Void> callback) {
        keepAlive(callback, (InvocationConfig) null);
    }

    @Override
    public void keepAlive(AsyncCallback<Void> callback, InvocationConfig inv) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
                SessionManagerDefinitions.__keepAliveInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "keep_alive"),
                inputValueBuilder, SessionManagerDefinitions.__keepAliveInput, SessionManagerDefinitions.__keepAliveOutput,
                null, inv, callback);
    }

}
