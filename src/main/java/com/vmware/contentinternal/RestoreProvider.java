/*
 * Declares an argumentless asynchronous restore operation whose outcome goes through an
 * AsyncContext of Void.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

public interface RestoreProvider extends Service, RestoreTypes {

    public void restore(
        AsyncContext<Void> ctx
    );
}
