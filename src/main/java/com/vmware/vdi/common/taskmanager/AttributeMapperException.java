/*
 * Checked exception declared by every AttributeMapper conversion. Its constructors hand the
 * message and optional cause straight to Exception.
 */
package com.vmware.vdi.common.taskmanager;

public class AttributeMapperException extends Exception {
    private static final long serialVersionUID = 1L;

    public AttributeMapperException() {
        super();
    }

    public AttributeMapperException(String message) {
        super(message);
    }

    public AttributeMapperException(String message, Exception e) {
        super(message, e);
    }
}
