package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

/**
 * Client view of the Restore service; RestoreStub calls it through an ApiProvider.
 */
public interface Restore extends Service, RestoreTypes {

    void restore();

    void restore(InvocationConfig config);

    void restore(com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback);

    void restore(com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback, InvocationConfig config);
}
