package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the Image service; ImageStub calls it through an ApiProvider.
 */
public interface Image extends Service {

    java.lang.String mount(java.lang.String libraryItem, java.lang.String vm);

    java.lang.String mount(java.lang.String libraryItem, java.lang.String vm, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void mount(java.lang.String libraryItem, java.lang.String vm, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback);

    void mount(java.lang.String libraryItem, java.lang.String vm, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void unmount(java.lang.String vm, java.lang.String cdrom);

    void unmount(java.lang.String vm, java.lang.String cdrom, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void unmount(java.lang.String vm, java.lang.String cdrom, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback);

    void unmount(java.lang.String vm, java.lang.String cdrom, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);
}
