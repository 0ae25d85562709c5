package com.vmware.vapi.data;

/**
 * The kinds of values in the dynamic data model.
 */
public enum DataType {
    STRUCTURE, ERROR, LIST, OPTIONAL, STRING, INTEGER, DOUBLE, BOOLEAN, BLOB, SECRET, VOID
}
