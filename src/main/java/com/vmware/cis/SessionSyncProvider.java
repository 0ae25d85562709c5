package com.vmware.cis;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Blocking implementation contract of the Session service; the skeleton SessionSyncApiInterface hands each call to it.
 */
public interface SessionSyncProvider extends Service, SessionTypes {

    public char[] create(InvocationContext task);

    public void delete(InvocationContext task);

    public SessionTypes.Info get(InvocationContext task);
}
