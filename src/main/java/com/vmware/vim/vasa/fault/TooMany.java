package com.vmware.vim.vasa.fault;

/**
 * The TooMany fault of a storage provider, as an exception, with the detail the fault carries (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.TooMany).
 */
@SuppressWarnings("serial")
public class TooMany extends Exception {

    private long maxBatchSize;

    public long getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(long maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    public TooMany(String message) {
        super(message);
    }

    public TooMany(String message, Throwable cause) {
        super(message, cause);
    }

    public TooMany(Throwable cause) {
        super(cause);
    }
}
