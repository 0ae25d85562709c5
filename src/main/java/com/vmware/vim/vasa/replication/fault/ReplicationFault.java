package com.vmware.vim.vasa.replication.fault;

/**
 * The ReplicationFault fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.replication.fault.xsd.ReplicationFault).
 */
@SuppressWarnings("serial")
public class ReplicationFault extends Exception {
    public ReplicationFault(String message) {
        super(message);
    }

    public ReplicationFault(String message, Throwable cause) {
        super(message, cause);
    }

    public ReplicationFault(Throwable cause) {
        super(cause);
    }
}
