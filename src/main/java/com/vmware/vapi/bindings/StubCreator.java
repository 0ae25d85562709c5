package com.vmware.vapi.bindings;

/**
 * Creates client stubs of API interfaces.
 */
public interface StubCreator {

    <T extends Service> T createStub(Class<T> vapiIface);

    <T extends Service> T createStub(Class<T> vapiIface, StubConfigurationBase config);
}
