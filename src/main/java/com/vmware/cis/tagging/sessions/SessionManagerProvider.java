package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.Service;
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

/**
 * Asynchronous implementation contract of the SessionManager service; the skeleton SessionManagerApiInterface hands each call to it.
 */
public interface SessionManagerProvider extends Service {

    public void login(AsyncContext<char[]> _callback);

    public void logout(AsyncContext<Void> _callback);

    public void keepAlive(AsyncContext<Void> _callback);
}
