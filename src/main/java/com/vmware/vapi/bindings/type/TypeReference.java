package com.vmware.vapi.bindings.type;

/**
 * A type resolved on first use, so that definitions may refer to each other (and to themselves)
 * before they are initialised.
 */
public abstract class TypeReference<T extends Type> implements Type {

    public abstract T resolve();
}
