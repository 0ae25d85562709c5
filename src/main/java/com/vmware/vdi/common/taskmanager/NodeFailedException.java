package com.vmware.vdi.common.taskmanager;

/**
 * @brief This is the base exception class for when some operation has
 * failed on a remote task for an unknown reason.
 */
public class NodeFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * A checked exception. Both constructors require a message; a cause is optional.
     */
    public NodeFailedException(String message) {
        super(message);
    }

    public NodeFailedException(String message, Exception e) {
        super(message, e);
    }
}
