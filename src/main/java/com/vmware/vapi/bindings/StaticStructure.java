package com.vmware.vapi.bindings;

/**
 * A structure binding whose class is generated from a declared structure type.
 */
public interface StaticStructure extends Structure {
}
