package com.vmware.cis;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Asynchronous implementation contract of the Session service; the skeleton SessionApiInterface hands each call to it.
 */
public interface SessionProvider extends Service, SessionTypes {

    public void create(AsyncContext<char[]> _callback);

    public void delete(AsyncContext<Void> _callback);

    public void get(AsyncContext<SessionTypes.Info> _callback);
}
