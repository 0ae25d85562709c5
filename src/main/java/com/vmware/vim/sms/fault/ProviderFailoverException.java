package com.vmware.vim.sms.fault;

/**
 * Runtime exception that is thrown when failover of storage provider health
 * check operation fails.
 */
public class ProviderFailoverException extends RuntimeException {

    /**
     * This shares DBPersistenceException's value. That is fine, because serial ids are matched per
     * class.
     */
    private static final long serialVersionUID = -4746161789338497533L;

    public ProviderFailoverException() {
        super();
    }

    public ProviderFailoverException(String message) {
        super(message);
    }

    public ProviderFailoverException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProviderFailoverException(Throwable cause) {
        super(cause);
    }
}
