package com.vmware.vdi.broker.xml.compatibility;

/**
 * Exception thrown in incompatible code paths.
 */
public class XmlCompatibilityException extends Exception {

    /**
     * Checked, yet thrown undeclared from DisclaimerTest.
     */
    public XmlCompatibilityException(String message) {
       super(message);
    }
}
