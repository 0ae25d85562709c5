/*
 * Checked task exception for reading a variable that was never assigned. Its constructors pass the
 * message and cause on to TaskException.
 */
package com.vmware.vdi.common.taskframework;

public class TaskValueNotSetException extends TaskException {

    private static final long serialVersionUID = 1L;

    public TaskValueNotSetException() {
        super();
    }

    public TaskValueNotSetException(String message) {
        super(message);
    }

    public TaskValueNotSetException(String message, Exception e) {
        super(message, e);
    }

}
