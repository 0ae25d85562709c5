/*
 * Server-side skeleton that exposes an asynchronous SessionManagerProvider under the
 * session_manager interface id. The constructor checks the provider and registers one method
 * object per operation, each declaring its name and its input and output types from
 * SessionManagerDefinitions. When a request arrives, doInvoke wraps the invocation context and the
 * result handle in an AsyncContext and passes it to the provider. doInvoke itself never sets a
 * result on the handle. Both convenience constructors end in the one that takes a provider
 * instance.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

public class SessionManagerApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once in the constructor and shared by all three inner method classes through the outer
     * instance.
     */
    private SessionManagerProvider impl;

    /**
     * Non-static inner class so it can reach the outer provider, identifier and type converter.
     */
    private class LoginApiMethod extends ApiMethodSkeleton {

        public LoginApiMethod() {
            super(
                SessionManagerApiInterface.this.getIdentifier(),
                "login",
                SessionManagerDefinitions.__loginInput,
                SessionManagerDefinitions.__loginOutput,
                SessionManagerApiInterface.this.getTypeConverter(),
                null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue params, AsyncHandle<MethodResult> handle) {
            @SuppressWarnings("unused")
            final StructValueExtractor e = new StructValueExtractor(params,
                        SessionManagerDefinitions.__loginInput,
                        SessionManagerApiInterface.this.getTypeConverter());

            // The context carries the login output type and the same converter, so a value the
            // provider completes with can be converted, and it keeps the handle through which the
            // caller gets the result.
            AsyncContext asyncCtx = new AsyncContextImpl(
                    SessionManagerApiInterface.this.getTypeConverter(),
                    SessionManagerDefinitions.__loginOutput,
                    ctx,
                    handle,
                    this);
            // Control returns right after this hand-off; the result can reach the handle only
            // through asyncCtx.
            SessionManagerApiInterface.this.impl.login(asyncCtx);
        }
    }

    private class LogoutApiMethod extends ApiMethodSkeleton {

        public LogoutApiMethod() {
            super(
                SessionManagerApiInterface.this.getIdentifier(),
                "logout",
                SessionManagerDefinitions.__logoutInput,
                SessionManagerDefinitions.__logoutOutput,
                SessionManagerApiInterface.this.getTypeConverter(),
                null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue params, AsyncHandle<MethodResult> handle) {
            @SuppressWarnings("unused")
            final StructValueExtractor e = new StructValueExtractor(params,
                        SessionManagerDefinitions.__logoutInput,
                        SessionManagerApiInterface.this.getTypeConverter());

            AsyncContext asyncCtx = new AsyncContextImpl(
                    SessionManagerApiInterface.this.getTypeConverter(),
                    SessionManagerDefinitions.__logoutOutput,
                    ctx,
                    handle,
                    this);
            SessionManagerApiInterface.this.impl.logout(asyncCtx);
        }
    }

    private class KeepAliveApiMethod extends ApiMethodSkeleton {

        public KeepAliveApiMethod() {
            super(
                SessionManagerApiInterface.this.getIdentifier(),
                "keep_alive",
                SessionManagerDefinitions.__keepAliveInput,
                SessionManagerDefinitions.__keepAliveOutput,
                SessionManagerApiInterface.this.getTypeConverter(),
                null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue params, AsyncHandle<MethodResult> handle) {
            @SuppressWarnings("unused")
            final StructValueExtractor e = new StructValueExtractor(params,
                        SessionManagerDefinitions.__keepAliveInput,
                        SessionManagerApiInterface.this.getTypeConverter());

            AsyncContext asyncCtx = new AsyncContextImpl(
                    SessionManagerApiInterface.this.getTypeConverter(),
                    SessionManagerDefinitions.__keepAliveOutput,
                    ctx,
                    handle,
                    this);
            SessionManagerApiInterface.this.impl.keepAlive(asyncCtx);
        }
    }

    public SessionManagerApiInterface() {
        // The cast selects the Class overload; a bare null would match both one-argument
        // constructors.
        this((Class<? extends SessionManagerProvider>) null);
    }

    public SessionManagerApiInterface(
            Class<? extends SessionManagerProvider> implClass) {
        // Passes the requested class, a default implementation class name and the expected
        // provider type to createImplInstance, then hands the resulting instance to the main
        // constructor.
        this(createImplInstance(implClass, "com.vmware.cis.tagging.sessions.impl.SessionManagerImpl", SessionManagerProvider.class));
    }

    public SessionManagerApiInterface(
            SessionManagerProvider impl) {

        super("com.vmware.cis.tagging.sessions.session_manager");
        // Validate.notNull throws IllegalArgumentException on a null provider before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Each registration adds one operation: login, logout and keep_alive.
        registerMethod(new LoginApiMethod());
        registerMethod(new LogoutApiMethod());
        registerMethod(new KeepAliveApiMethod());
    }
}
