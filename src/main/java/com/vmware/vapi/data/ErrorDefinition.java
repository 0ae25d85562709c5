package com.vmware.vapi.data;

import java.util.Map;

/**
 * The definition of error values of one name.
 */
public final class ErrorDefinition extends StructDefinition {

    public ErrorDefinition(String name, Map<String, DataDefinition> fields) {
        super(name, fields);
    }
}
