package com.vmware.vim.sms.fault;

/**
 * When scheduling a storage provider health check task for a storage provider
 * that is not 'active' then this exception will be thrown.
 */
public class ProviderNotActiveException extends Exception {

    private static final long serialVersionUID = 4069827131586766775L;

    /**
     * Checked, unlike ProviderFailoverException, so schedulers must catch or declare it.
     */
    public ProviderNotActiveException() {
        super();
    }

    public ProviderNotActiveException(String message) {
        super(message);
    }

    public ProviderNotActiveException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProviderNotActiveException(Throwable cause) {
        super(cause);
    }
}
