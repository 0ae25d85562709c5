/*
 * Client proxy for three session operations, login, logout and keep_alive, each offered in four
 * overloads. The overloads are sync or async, each with or without an InvocationConfig. Every call
 * builds an input from the matching SessionManagerDefinitions type and passes it, with the
 * operation's wire name and output type, to the Stub base class. Only login returns data, a char
 * array. logout and keepAlive discard the sync result and use AsyncCallback<Void> in their async
 * forms.
 */
package com.vmware.cis.tagging.sessions;

public class SessionManagerStub extends com.vmware.vapi.internal.bindings.Stub implements SessionManager {

    public SessionManagerStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // ifaceId, which the base class builds from this string, is paired with "login", "logout"
        // and "keep_alive" below.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.sessions.session_manager"), config);
    }

    public SessionManagerStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter; the base class decides how that case is handled.
        this(apiProvider, null, config);
    }

    /**
     * Delegates with a null InvocationConfig, as the other no-argument overloads here do.
     */
    public char[] login()
    {
        return login((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public char[] login(
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        // The input builder is created empty and takes its shape from __loginInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionManagerDefinitions.__loginInput, converter);
        char[] result = null;
        // The cast to char[] depends on SessionManagerDefinitions.__loginOutput mapping to a char
        // array.
        result =
                (char[])invokeMethod(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "login"),
                        strBuilder,
                        SessionManagerDefinitions.__loginInput,
                        SessionManagerDefinitions.__loginOutput,
                        null,
                        invocationConfig);

        return result;
    }
    public void login(
        com.vmware.vapi.bindings.client.AsyncCallback <char[]> asyncCallback
    )
    {
        // Delegates with a null InvocationConfig to the four-argument form.
        login(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void login(
        com.vmware.vapi.bindings.client.AsyncCallback <char[]> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionManagerDefinitions.__loginInput, converter);
        // The char array, or any failure, reaches asyncCallback instead of being returned.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "login"),
                strBuilder,
                SessionManagerDefinitions.__loginInput,
                SessionManagerDefinitions.__loginOutput,
                null,
                invocationConfig,
                asyncCallback);
    }

    public void logout()
    {
        logout((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void logout(
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionManagerDefinitions.__logoutInput, converter);
        // Whatever invokeMethod returns is dropped, because logout exposes no result.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "logout"),
                strBuilder,
                SessionManagerDefinitions.__logoutInput,
                SessionManagerDefinitions.__logoutOutput,
                null,
                invocationConfig);
    }

    public void logout(
        com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback
    )
    {
        logout(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void logout(
        com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionManagerDefinitions.__logoutInput, converter);
        // Void callback: only completion or failure is reported.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "logout"),
                strBuilder,
                SessionManagerDefinitions.__logoutInput,
                SessionManagerDefinitions.__logoutOutput,
                null,
                invocationConfig,
                asyncCallback);
    }

    public void keepAlive()
    {
        keepAlive((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void keepAlive(
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionManagerDefinitions.__keepAliveInput, converter);
        // The wire name is keep_alive with an underscore, not the Java method name keepAlive, and
        // the async form repeats it.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
                strBuilder,
                SessionManagerDefinitions.__keepAliveInput,
                SessionManagerDefinitions.__keepAliveOutput,
                null,
                invocationConfig);
    }

    public void keepAlive(
        com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback
    )
    {
        // Delegates with a null InvocationConfig to the two-argument async form.
        keepAlive(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void keepAlive(
        com.vmware.vapi.bindings.client.AsyncCallback <Void> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionManagerDefinitions.__keepAliveInput, converter);
        // The async call uses the same input and output types as the sync keepAlive and reports
        // only completion or failure to asyncCallback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
                strBuilder,
                SessionManagerDefinitions.__keepAliveInput,
                SessionManagerDefinitions.__keepAliveOutput,
                null,
                invocationConfig,
                asyncCallback);
    }


}
