package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import org.apache.commons.lang.Validate;

/**
 * Blocking implementation contract of the SessionManager service; the skeleton SessionManagerSyncApiInterface hands each call to it.
 */
public interface SessionManagerSyncProvider extends Service {

    public char[] login(InvocationContext task);

    public void logout(InvocationContext task);

    public void keepAlive(InvocationContext task);
}
