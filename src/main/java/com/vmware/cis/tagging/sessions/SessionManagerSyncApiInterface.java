/*
 * Server-side skeleton for a synchronous SessionManagerSyncProvider, registered under the same
 * session_manager id and operation names as the asynchronous skeleton. Each doInvoke calls the
 * provider directly, turns its return into a MethodResult and sets it on the handle before
 * returning. Login's char array goes through the type converter with the secret output type, while
 * logout and keep_alive answer with the void value. A RuntimeException from the provider or from
 * conversion becomes an error result on the handle instead of escaping doInvoke.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import org.apache.commons.lang.Validate;

public class SessionManagerSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once by the constructor and read by all three inner method classes.
     */
    private SessionManagerSyncProvider impl;

    private class LoginApiMethod extends ApiMethodSkeleton {

        public LoginApiMethod() {
            super(
                SessionManagerSyncApiInterface.this.getIdentifier(),
                "login",
                SessionManagerDefinitions.__loginInput,
                SessionManagerDefinitions.__loginOutput,
                SessionManagerSyncApiInterface.this.getTypeConverter(),
                null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue params, AsyncHandle<MethodResult> handle) {
            @SuppressWarnings("unused")
            final StructValueExtractor e = new StructValueExtractor(params,
                        SessionManagerDefinitions.__loginInput,
                        SessionManagerSyncApiInterface.this.getTypeConverter());

            try {
                // The provider receives the invocation context and returns the secret value
                // directly.
                char[] result = SessionManagerSyncApiInterface.this.impl.login(ctx);
                // Conversion uses the same login output type the stub uses to convert back, so
                // both sides agree on the secret form.
                MethodResult methodResult = MethodResult.newResult(
                        SessionManagerSyncApiInterface.this.getTypeConverter().convertToVapi(
                                result, SessionManagerDefinitions.__loginOutput));
                handle.setResult(methodResult);
            } catch(RuntimeException e1) {
                // toErrorValue turns the exception into the error value carried by the result.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(e1)));
            }
        }
    }

    private class LogoutApiMethod extends ApiMethodSkeleton {

        public LogoutApiMethod() {
            super(
                SessionManagerSyncApiInterface.this.getIdentifier(),
                "logout",
                SessionManagerDefinitions.__logoutInput,
                SessionManagerDefinitions.__logoutOutput,
                SessionManagerSyncApiInterface.this.getTypeConverter(),
                null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue params, AsyncHandle<MethodResult> handle) {
            @SuppressWarnings("unused")
            final StructValueExtractor e = new StructValueExtractor(params,
                        SessionManagerDefinitions.__logoutInput,
                        SessionManagerSyncApiInterface.this.getTypeConverter());

            try {
                SessionManagerSyncApiInterface.this.impl.logout(ctx);
                // A void operation has nothing to convert, so the shared void instance is returned
                // directly.
                MethodResult methodResult = MethodResult.newResult(VoidValue.getInstance());
                handle.setResult(methodResult);
            } catch(RuntimeException e1) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(e1)));
            }
        }
    }

    private class KeepAliveApiMethod extends ApiMethodSkeleton {

        public KeepAliveApiMethod() {
            super(
                SessionManagerSyncApiInterface.this.getIdentifier(),
                "keep_alive",
                SessionManagerDefinitions.__keepAliveInput,
                SessionManagerDefinitions.__keepAliveOutput,
                SessionManagerSyncApiInterface.this.getTypeConverter(),
                null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue params, AsyncHandle<MethodResult> handle) {
            @SuppressWarnings("unused")
            final StructValueExtractor e = new StructValueExtractor(params,
                        SessionManagerDefinitions.__keepAliveInput,
                        SessionManagerSyncApiInterface.this.getTypeConverter());

            try {
                // Keep-alive counts as successful whenever the provider returns without throwing.
                SessionManagerSyncApiInterface.this.impl.keepAlive(ctx);
                MethodResult methodResult = MethodResult.newResult(VoidValue.getInstance());
                handle.setResult(methodResult);
            } catch(RuntimeException e1) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(e1)));
            }
        }
    }

    public SessionManagerSyncApiInterface() {
        // The cast selects the Class overload; a bare null would match both one-argument
        // constructors.
        this((Class<? extends SessionManagerSyncProvider>) null);
    }

    public SessionManagerSyncApiInterface(
            Class<? extends SessionManagerSyncProvider> implClass) {
        // Uses the same default implementation class name as the asynchronous skeleton, but the
        // created instance must be a SessionManagerSyncProvider.
        this(createImplInstance(implClass, "com.vmware.cis.tagging.sessions.impl.SessionManagerImpl", SessionManagerSyncProvider.class));
    }

    public SessionManagerSyncApiInterface(
            SessionManagerSyncProvider impl) {

        super("com.vmware.cis.tagging.sessions.session_manager");
        // Throws IllegalArgumentException for a null provider before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new LoginApiMethod());
        registerMethod(new LogoutApiMethod());
        registerMethod(new KeepAliveApiMethod());
    }
}
