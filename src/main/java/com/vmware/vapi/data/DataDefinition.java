package com.vmware.vapi.data;

/**
 * The definition (type) of values of the dynamic data model, as an interface publishes it.
 */
public interface DataDefinition {

    void accept(DefinitionVisitor visitor);
}
