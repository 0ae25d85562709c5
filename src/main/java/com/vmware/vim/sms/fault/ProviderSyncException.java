package com.vmware.vim.sms.fault;

/**
 * Exception thrown if storage provider health check operation fails. Thrown
 * when processing of VASA work-item is unsuccessful, where the status of the
 * work item is "error".
 */
public class ProviderSyncException extends Exception {

    private static final long serialVersionUID = -6975107893420783316L;

    /**
     * Checked exception, so callers must catch or declare it.
     */
    public ProviderSyncException() {
        super();
    }

    public ProviderSyncException(String message) {
        super(message);
    }

    public ProviderSyncException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProviderSyncException(Throwable cause) {
        super(cause);
    }
}
