package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the IsoPath service; IsoPathStub calls it through an ApiProvider.
 */
public interface IsoPath extends Service, IsoPathTypes {

    java.lang.String getDatastorePath(java.lang.String libraryItemId);

    java.lang.String getDatastorePath(java.lang.String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void getDatastorePath(java.lang.String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback);

    void getDatastorePath(java.lang.String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);
}
