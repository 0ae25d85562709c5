package com.vmware.vapi.core;

import java.util.Collections;
import java.util.Set;

/**
 * Describes an API interface: its identifier and the identifiers of its operations.
 */
public final class InterfaceDefinition {

    private final InterfaceIdentifier identifier;
    private final Set<MethodIdentifier> methodIdentifiers;

    public InterfaceDefinition(InterfaceIdentifier identifier, Set<MethodIdentifier> methodIdentifiers) {
        this.identifier = identifier;
        this.methodIdentifiers = Collections.unmodifiableSet(methodIdentifiers);
    }

    public InterfaceIdentifier getIdentifier() {
        return identifier;
    }

    public Set<MethodIdentifier> getMethodIdentifiers() {
        return methodIdentifiers;
    }
}
