/*
 * Checked exception for connector lookup or data failures, with an optional message.
 */
package com.vmware.vdi.certssoutil;

public class ConnectorDataException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConnectorDataException() {
        super();
    }

    public ConnectorDataException(String message) {
        super(message);
    }
}
