package com.vmware.vapi.data;

/**
 * A value of the dynamic data model that travels between stubs, providers and protocols.
 */
public interface DataValue {

    DataType getType();

    void accept(ValueVisitor visitor);
}
