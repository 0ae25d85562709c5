package com.vmware.vapi.bindings.type;

/**
 * A type of the binding layer: tells the type converter how a Java value maps to a data value.
 */
public interface Type {
}
