/*
 * Declares the synchronous restore operation: no arguments besides the invocation context and no
 * return value.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

public interface RestoreSyncProvider extends Service, RestoreTypes {

    public void restore(
        InvocationContext ctx
    );
}
