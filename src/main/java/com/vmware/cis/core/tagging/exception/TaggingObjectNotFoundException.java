/*
 * A checked exception for a missing tagging object; getRefUri returns the bare reference, without
 * the prefix that the message adds.
 */
package com.vmware.cis.core.tagging.exception;

public class TaggingObjectNotFoundException extends Exception {
    private String _refUri;

    public String getRefUri() {
        return _refUri;
    }

    public TaggingObjectNotFoundException(String refUri) {
        super("Tagging Object not found: " + refUri);
        _refUri = refUri;
    }
}
